package com.veldevo.online.modules.more_coupons.model

import q5.b_2

/**
 * Every field defaults to 0 and is mutable, so a response missing a key leaves that value at 0
 * rather than failing.
 */
class CouponsPaginationModel(
    @field:b_2("current_page")
    var currentPage: Int = 0,
    @field:b_2("last_page")
    var lastPage: Int = 0,
    @field:b_2("per_page")
    var perPage: Int = 0,
    @field:b_2("total")
    var total: Int = 0,
    @field:b_2("first_item")
    var firstItem: Int = 0,
    @field:b_2("last_item")
    var lastItem: Int = 0
)
