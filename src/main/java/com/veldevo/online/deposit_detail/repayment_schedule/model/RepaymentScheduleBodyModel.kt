package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * page and type are var, so one instance can be reused with only these changed between requests.
 */
data class RepaymentScheduleBodyModel(
    @JsonKey("account_id")
    val accountId: String,
    @JsonKey("page")
    var page: Int = 0,
    @JsonKey("type")
    var type: String
)
