/*
 * Gson reads a nested sync_params object holding an integer try_interval and a job_id string.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class JobCheckMeta(
        @SerializedName("sync_params")
        val sync_params: SyncParams
){
    data class SyncParams(
            @SerializedName("try_interval")
            val try_interval: Int,
            @SerializedName("job_id")
            val job_id: String){

    }
}
