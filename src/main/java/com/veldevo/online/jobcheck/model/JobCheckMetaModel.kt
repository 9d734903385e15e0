package com.veldevo.online.jobcheck.model

import com.google.gson.annotations.SerializedName

/**
 * Field names map to the snake_case keys given in SerializedName.
 */
data class JobCheckMetaModel(
    @SerializedName("sync_params")
    val syncParams: SyncParams,
) {

    data class SyncParams(
        @SerializedName("try_interval")
        val tryInterval: Int,
        @SerializedName("job_id")
        val jobId: String,
    )
}
