/*
 * Serializable Gson model pairing a temporary token with a next step number, both required, with
 * no defaults.
 */
package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AuthVerifacationPhone(
    @SerializedName("temporary_token") val temporaryToken: String,
    @SerializedName("next_step") val nextStep: Int
) : Serializable
