package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Fields default so a partial body still builds; message has no JsonKey, so callers fill it after
 * parsing.
 */
data class AuthResetConfirmData(
    @JsonKey("temporary_token") val temporary_token: String = "",
    @JsonKey("timeout_to_enter_pin") val timeout_to_enter_pin: Int = 0,
    @JsonKey("wait_settings") val waitSettings:String? = null,
    @JsonKey("next_step") val nextStep:Int? = null,
    var message:String? = null

    ) : Serializable
