/*
 * Gson model of a jobs reply: an integer code plus the data array as a list of JobStatusData.
 */
package com.veldevo.online.legacy.service.model.authentication;

import com.veldevo.online.legacy.service.model.JobStatusData;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class JobsResponse {
    @SerializedName("code")
    private int code;

    /**
     * Starts empty, so a reply without a data key gives an empty list rather than null;
     * getJobsStatus returns this same mutable list.
     */
    @SerializedName("data")
    private final ArrayList<JobStatusData> jobsStatus = new ArrayList<>();

    public final int getCode() {
        return code;
    }

    public final ArrayList<JobStatusData> getJobsStatus() {
        return jobsStatus;
    }
}
