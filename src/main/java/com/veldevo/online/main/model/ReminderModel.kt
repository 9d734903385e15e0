package com.veldevo.online.main.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A message is required; action defaults to null when omitted.
 */
data class ReminderModel(
    @field:JsonKey("message") val message: String,
    @field:JsonKey("action") val action: String? = null
)
