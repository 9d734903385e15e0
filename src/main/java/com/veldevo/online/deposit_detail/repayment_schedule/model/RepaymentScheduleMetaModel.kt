package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName as JsonKey

data class RepaymentScheduleMetaModel(
    @JsonKey("sync_params")
    val syncParams: SyncParams
) {
    /**
     * Only the shown fields are mapped from sync_params; tryInterval is kept as a plain Int with
     * no unit fixed here.
     */
    data class SyncParams(
        @JsonKey("try_interval")
        val tryInterval: Int,
        @JsonKey("job_id")
        val jobId: String
    )
}
