package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Carries only "email_text"; the trailing comma allows fields to be added without touching this
 * line.
 */
data class ResetPinCodeEmailData(
    @JsonKey("email_text")
    val emailText: String,
)
