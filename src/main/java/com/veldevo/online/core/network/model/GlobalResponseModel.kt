package com.veldevo.online.core.network.model

import q5.b_2

/**
 * Generic envelope; DATA, META and PAGING let each endpoint declare its own payload shapes.
 */
data class GlobalResponseModel<DATA, META, PAGING>(
    @b_2("code")
    val code: Int,
    @b_2("data")
    val data: DATA,
    @b_2("pagination")
    val pagination: PAGING,
    @b_2("meta")
    val meta: META,
    @b_2("message")
    val message: String?,
)
