/*
 * Gson model wrapping the statement sync parameters under the sync_params key.
 */
package com.veldevo.online.modules.account_statement.model

import com.google.gson.annotations.SerializedName

data class StatementMeta(
    @SerializedName("sync_params") val syncParams: SyncParams
) {

    /**
     * jobId has no default; tryInterval defaults to 0.
     */
    data class SyncParams(
        @SerializedName("try_interval") var tryInterval: Int = 0,
        @SerializedName("job_id") var jobId: String
    )
}
