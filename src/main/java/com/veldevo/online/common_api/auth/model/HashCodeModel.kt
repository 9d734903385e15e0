package com.veldevo.online.common_api.auth.model

import q5.b_2

/**
 * All fields nullable with defaults, so absent keys leave nulls.
 */
data class HashCodeModel(
    @b_2("hash_code")
    val hashCode: String? = null,

    @b_2("hash_inn")
    val hashInn: String? = null,

    @b_2("is_email")
    val isEmail: Boolean? = null
)
