package com.veldevo.online.common.model

import q5.b_2
import java.io.Serializable

/**
 * Serializable so an instance can be put into a Bundle; only code is required.
 */
data class DialogBottomModel(
    @b_2("code")
    val code : String,
    @b_2("action")
    val action : String?,
    @b_2("value")
    val value : String?,
    @b_2("id")
    val serviceId: String?
) : Serializable
