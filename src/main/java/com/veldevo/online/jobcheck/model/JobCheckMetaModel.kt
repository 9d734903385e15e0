package com.veldevo.online.jobcheck.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Field names map to the snake_case keys given in JsonKey.
 */
data class JobCheckMetaModel(
    @JsonKey("sync_params")
    val syncParams: SyncParams,
) {

    data class SyncParams(
        @JsonKey("try_interval")
        val tryInterval: Int,
        @JsonKey("job_id")
        val jobId: String,
    )
}
