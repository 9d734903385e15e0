package com.veldevo.online.common_api.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults to an empty token and next_step 1 when those keys are absent.
 */
data class AuthVerPhone(
    @JsonKey("temporary_token") val temporary_token: String = "",
    @JsonKey("next_step") val next_step: Int = 1
) : Serializable
