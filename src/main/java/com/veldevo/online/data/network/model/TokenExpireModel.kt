package com.veldevo.online.data.network.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Error body checked for the access token expiry code.
 */
data class TokenExpireModel(
    @field:JsonKey("code")
    val code: Int,
    @field:JsonKey("message")
    val message: String,
)
