/*
 * Holds a job id and a retry interval that Gson maps to the JSON keys job_id and try_interval,
 * starting at an empty id and an interval of 3.
 */
package com.veldevo.online.core_ui.jobJeck.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class JobJsonModel {
    @SerializedName("try_interval")
    private int try_interval = 3;
    @SerializedName("job_id")
    private String job_id = "";


    public final String getJob_id() {
        return this.job_id;
    }

    public final void setJob_id(String jobId) {
        // A null id is rejected here before the field changes.
        Intrinsics.checkNotNullParameter(jobId, "<set-?>");
        this.job_id = jobId;
    }

    public final int getTry_interval() {
        return this.try_interval;
    }

    public final void setTry_interval(int tryInterval) {
        this.try_interval = tryInterval;
    }
}
