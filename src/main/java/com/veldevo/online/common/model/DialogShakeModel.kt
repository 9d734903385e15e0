package com.veldevo.online.common.model

import e5.b_2

import java.io.Serializable

/**
 * The JSON key "id" maps to serviceId; code is the only field that must be non-null.
 */
data class DialogShakeModel(
    @b_2("code")
    val code: String,
    @b_2("action")
    val action: String?,
    @b_2("id")
    val serviceId: String?
) : Serializable
