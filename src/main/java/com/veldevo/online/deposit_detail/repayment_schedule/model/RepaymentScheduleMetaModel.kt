/*
 * Maps a JSON sync_params object into a nested holder with a job id and an integer try interval.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName

data class RepaymentScheduleMetaModel(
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
