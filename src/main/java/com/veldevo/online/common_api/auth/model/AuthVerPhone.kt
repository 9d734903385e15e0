/*
 * Gson model of a temporary token and next step, defaulting to an empty token and step 1.
 */
package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AuthVerPhone(
    @SerializedName("temporary_token") val temporary_token: String = "",
    @SerializedName("next_step") val next_step: Int = 1
) : Serializable
