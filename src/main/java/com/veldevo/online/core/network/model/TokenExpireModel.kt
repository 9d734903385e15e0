package com.veldevo.online.core.network.model

import q5.b_2

/**
 * Carries only code and message, with no data, pagination or meta fields.
 */
data class TokenExpireModel(
    @b_2("code")
    val code: Int,
    @b_2("message")
    val message: String
)
