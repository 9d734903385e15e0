package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable, so a response missing either key still parses.
 */
data class HideBalanceModel(
    @JsonKey(value = "code")
    val code: String?,
    @JsonKey(value = "is_active")
    val isActive: Boolean?
)
