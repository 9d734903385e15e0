package com.veldevo.online.data.network.auth.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Status code and message returned by the auth endpoint, mapped from JSON keys.
 */
data class AuthResponseData(
    @field:JsonKey("code")
    val code: Int,
    @field:JsonKey("message")
    val message: String,
)
