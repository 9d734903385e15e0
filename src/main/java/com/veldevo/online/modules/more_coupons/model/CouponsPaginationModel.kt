/*
 * Mutable paging counters mapped from snake_case JSON keys; every Int defaults to 0.
 */
package com.veldevo.online.modules.more_coupons.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so equality is by identity, not by field values.
 */
class CouponsPaginationModel(
    @field:SerializedName("current_page")
    var currentPage: Int = 0,
    @field:SerializedName("last_page")
    var lastPage: Int = 0,
    @field:SerializedName("per_page")
    var perPage: Int = 0,
    @field:SerializedName("total")
    var total: Int = 0,
    @field:SerializedName("first_item")
    var firstItem: Int = 0,
    @field:SerializedName("last_item")
    var lastItem: Int = 0
)
