package com.veldevo.online.legacy.service.model.authentication;

import com.veldevo.online.legacy.service.model.JobStatusData;

import java.util.ArrayList;

import serialization.JsonKey;

public final class JobsResponse {
    @JsonKey("code")
    private int code;

    @JsonKey("data")
    private final ArrayList<JobStatusData> jobsStatus = new ArrayList<>();

    public final int getCode() {
        return code;
    }

    public final ArrayList<JobStatusData> getJobsStatus() {
        return jobsStatus;
    }
}
