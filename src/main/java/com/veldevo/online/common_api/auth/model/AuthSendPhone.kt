/*
 * Serializable Gson model with a token and wait and confirm-code timings; none of its fields has a
 * default.
 */
package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AuthSendPhone(
    @SerializedName("temporary_token") val temporaryToken: String,
    @SerializedName("wait_settings") val waitSettings: Int,
    @SerializedName("timeout_confirm_code") val timeoutConfirmCode: Int
) : Serializable
