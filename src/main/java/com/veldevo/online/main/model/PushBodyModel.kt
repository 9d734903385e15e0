package com.veldevo.online.main.model

import q5.b_2

/**
 * The b_2 annotation gives the serialized key, so renaming the Kotlin property leaves the wire
 * name "token" unchanged.
 */
data class PushBodyModel(
    @field:b_2("token")
    val token: String
)
