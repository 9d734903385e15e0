/*
 * Holds paging state read from JSON keys such as current_page and last_page. Only currentPage and
 * lastItem are non-null. Built without arguments, it starts at page 1 with 20 per page.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.model

import com.google.gson.annotations.SerializedName

data class RepaymentSchedulePaginationModel(
    @SerializedName("current_page")
    val currentPage: Int = 1,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = 20,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("first_item")
    val firstItem: Int? = null,
    @SerializedName("last_item")
    val lastItem: Int = 0
)
