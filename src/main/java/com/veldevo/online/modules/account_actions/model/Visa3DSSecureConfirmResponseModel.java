/*
 * Gson response body holding one job_id string, read back through getJob_id.
 */
package com.veldevo.online.modules.account_actions.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Visa3DSSecureConfirmResponseModel {

    /**
     * Gson fills this from the JSON key job_id; when Gson creates the object reflectively, it
     * skips the constructor and its null check.
     */
    @SerializedName("job_id")
    private final String job_id;

    public Visa3DSSecureConfirmResponseModel(String job_id) {
        Intrinsics.checkNotNullParameter(job_id, "job_id");
        this.job_id = job_id;
    }

    public final String getJob_id() {
        return this.job_id;
    }
}
