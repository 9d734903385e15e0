/*
 * Gson-mapped payload pairing a nullable code string with a nullable is_active flag.
 */
package com.veldevo.online.main.model

import com.google.gson.annotations.SerializedName

data class HideBalanceModel(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("is_active") val isActive: Boolean?
)
