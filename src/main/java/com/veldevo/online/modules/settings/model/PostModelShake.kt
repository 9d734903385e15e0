package com.veldevo.online.modules.settings.model

import serialization.JsonKey

/**
 * Pairs a setting code with its new value as a string.
 */
data class PostModelShake(
    @JsonKey("code")
    val code: String,
    @JsonKey("value")
    val value: String
)
