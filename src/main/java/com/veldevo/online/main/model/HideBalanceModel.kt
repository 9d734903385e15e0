package com.veldevo.online.main.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable, so a response that lacks "code" or "is_active" still parses.
 */
data class HideBalanceModel(
    @field:JsonKey("code") val code: String?,
    @field:JsonKey("is_active") val isActive: Boolean?
)
