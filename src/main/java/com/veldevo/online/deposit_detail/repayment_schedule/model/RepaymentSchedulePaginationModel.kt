package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field has a default, so the model can be built with no arguments; lastItem defaults to 0
 * and currentPage to 1.
 */
data class RepaymentSchedulePaginationModel(
    @JsonKey("current_page")
    val currentPage: Int = 1,
    @JsonKey("last_page")
    val lastPage: Int? = null,
    @JsonKey("per_page")
    val perPage: Int? = 20,
    @JsonKey("total")
    val total: Int? = null,
    @JsonKey("first_item")
    val firstItem: Int? = null,
    @JsonKey("last_item")
    val lastItem: Int = 0
)
