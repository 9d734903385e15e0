/*
 * Holds a code and a nullable active flag, which Gson maps from JSON.
 */
package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName

data class HideBalanceModel(
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "is_active")
    val isActive: Boolean?
)
