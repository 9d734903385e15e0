/*
 * Reads the same sync_params shape as JobCheckMeta, but exposes try_interval and job_id as the
 * camelCase properties tryInterval and jobId.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class SMSJobCheckModel(
        @SerializedName("sync_params")
        val syncParams: SyncParams
) {
    data class SyncParams(
            @SerializedName("try_interval")
            val tryInterval: Int,
            @SerializedName("job_id")
            val jobId: String
    )
}
