package com.veldevo.online.modules.limit.model

import q5.b_2

/**
 * Amounts use Double; remaining limit is totalAmount minus usedAmount, e.g. 1000.0 - 250.0 =
 * 750.0.
 */
data class LimitData(

    @b_2("title")
    val title: String,

    @b_2("sub_title")
    val subTitle: String,

    @b_2("description")
    val description: String,

    @b_2("total_amount")
    val totalAmount: Double,

    @b_2("used_amount")
    val usedAmount: Double

)
