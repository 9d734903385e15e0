package com.veldevo.online.legacy.service.model.authentication

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Fields with defaults fall back to an empty token, a zero timeout and null step when the key is
 * absent; message carries no SerializedName and stays mutable.
 */
data class AuthResetConfirmData(
    @SerializedName("temporary_token")
    val temporary_token: String = "",
    @SerializedName("timeout_to_enter_pin")
    val timeout_to_enter_pin: Int = 0,
    @SerializedName("wait_settings")
    val waitSettings: String? = null,
    @SerializedName("next_step")
    val nextStep: Int? = null,
    var message:  String? = null
): Serializable
