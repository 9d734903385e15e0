/*
 * Gson-mapped reminder carrying a required message and an optional action string.
 */
package com.veldevo.online.main.model

import com.google.gson.annotations.SerializedName

data class ReminderModel(
    @field:SerializedName("message") val message: String,
    @field:SerializedName("action") val action: String? = null
)
