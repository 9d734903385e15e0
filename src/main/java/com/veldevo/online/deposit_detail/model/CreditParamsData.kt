package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import q5.b_2

/**
 * The icon can be reassigned after construction. The two colour fields may be null.
 */
data class CreditParamsData(
    @b_2("key") val key: String,
    @b_2("value") val value: String,
    @b_2("icon") var icon: String?,
    @b_2("color_key") val color_key: String?,
    @b_2("color_value") val color_value: String?
) : Serializable
