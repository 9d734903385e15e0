package com.veldevo.online.deposit_detail.model

import q5.b_2

/**
 * Only current_page is required; last_item defaults to 0 while the other counters may be null.
 */
data class PaginationModel(
    @b_2("current_page") val current_page: Int,
    @b_2("last_page") val last_page: Int? = null,
    @b_2("per_page") val per_page: Int? = null,
    @b_2("total") val total: Int? = null,
    @b_2("first_item") val first_item: Int? = null,
    @b_2("last_item") val last_item: Int = 0
)
