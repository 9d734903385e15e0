package com.veldevo.online.main.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation gives the serialized key, so renaming the Kotlin property leaves the wire
 * name "token" unchanged.
 */
data class PushBodyModel(
    @field:SerializedName("token")
    val token: String
)
