/*
 * Maps the sync_params object, with a job_id string and a try_interval integer, binding snake_case
 * keys to camelCase properties.
 */
package com.veldevo.online.modules.more_coupons.model

import com.google.gson.annotations.SerializedName

data class MetaCouponsResponseModel(
        @SerializedName("sync_params") val syncParams: SyncParams,
) {
    data class SyncParams(
            @SerializedName("try_interval") val tryInterval: Int,
            @SerializedName("job_id") val jobId: String,
    )
}
