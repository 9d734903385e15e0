package com.veldevo.online.core_ui.jobJeck.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Model read from JSON; the annotation gives each field its key. Fields start at 3 and empty text,
 * so a missing key leaves those values.
 */
public final class JobJsonModel {
    @SerializedName("try_interval")
    private int try_interval = 3;
    @SerializedName("job_id")
    private String job_id = "";


    public final String getJob_id() {
        return this.job_id;
    }

    public final void setJob_id(String str) {
        // Rejects null, so job_id is never null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.job_id = str;
    }

    public final int getTry_interval() {
        return this.try_interval;
    }

    public final void setTry_interval(int i) {
        this.try_interval = i;
    }
}
