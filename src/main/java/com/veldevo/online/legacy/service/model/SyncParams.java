package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;

/**
 *Данные фоновой операция
 *@param try_interval Интервал времени для опроса новых данных
 *@param job_id Id фоновой операции
 */
public final class SyncParams {
    /**
     * Defaults to null and its setter accepts null, so callers must handle a missing job id.
     */
    @SerializedName("job_id")
    private String job_id;
    /**
     * Stays 0 when the key is absent, which callers should treat as having no interval given.
     */
    @SerializedName("try_interval")
    private int try_interval;

    public final String getJob_id() {
        return this.job_id;
    }

    public final int getTry_interval() {
        return this.try_interval;
    }

    public final void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public final void setTry_interval(int try_interval) {
        this.try_interval = try_interval;
    }
}
