package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * No defaults here, so every field must be supplied when constructing this class directly.
 */
data class AuthSendPhone(
    @JsonKey("temporary_token") val temporaryToken: String,
    @JsonKey("wait_settings") val waitSettings: Int,
    @JsonKey("timeout_confirm_code") val timeoutConfirmCode: Int
) : Serializable
