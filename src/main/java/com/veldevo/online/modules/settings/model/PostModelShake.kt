package com.veldevo.online.modules.settings.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Pairs a setting code with its new value as a string.
 */
data class PostModelShake(
    @JsonKey("code")
    val code: String,
    @JsonKey("value")
    val value: String
)
