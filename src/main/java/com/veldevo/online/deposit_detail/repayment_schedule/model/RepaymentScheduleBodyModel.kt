/*
 * Gson maps these account, page and type fields to snake_case JSON keys; page and type stay
 * mutable.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName

data class RepaymentScheduleBodyModel(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("type")
    var type: String
)
