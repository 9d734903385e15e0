/*
 * Pairs an integer code with a nested SyncParams object that holds try_interval and job_id, both
 * fixed at construction.
 */
package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

/**
 * code has no SerializedName mapping, unlike sync_params.
 */
public final class CardAttachResponseData {
    private int code;
    /**
     * sync_params is final, so unlike code it has no setter and keeps the object given to the
     * constructor.
     */
    @SerializedName("sync_params")
    private final SyncParams sync_params;

    public CardAttachResponseData(int code, SyncParams sync_params) {
        this.code = code;
        this.sync_params = sync_params;
    }

    // Getters
    public final int getCode() {
        return code;
    }

    public final SyncParams getSync_params() {
        return sync_params;
    }

    // Setters
    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * SyncParams is a static nested class, so it can be built without an outer
     * CardAttachResponseData. Its fields are final and can only be read through the getters.
     */
    public static final class SyncParams {
        @SerializedName("try_interval")
        private final int try_interval;
        @SerializedName("job_id")
        private final String job_id;

        public SyncParams(int try_interval, String job_id) {
            this.try_interval = try_interval;
            this.job_id = job_id;
        }

        // Getters
        public final int getTry_interval() {
            return try_interval;
        }

        public final String getJob_id() {
            return job_id;
        }
    }
}
