package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Fields default so a partial body still builds; message has no SerializedName, so callers fill it after
 * parsing.
 */
data class AuthResetConfirmData(
    @SerializedName("temporary_token") val temporary_token: String = "",
    @SerializedName("timeout_to_enter_pin") val timeout_to_enter_pin: Int = 0,
    @SerializedName("wait_settings") val waitSettings:String? = null,
    @SerializedName("next_step") val nextStep:Int? = null,
    var message:String? = null

    ) : Serializable
