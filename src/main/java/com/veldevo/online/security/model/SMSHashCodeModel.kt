/*
 * Wraps one hash code string, which Gson reads from "hash_code".
 */
package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName

data class SMSHashCodeModel(
    @SerializedName(value = "hash_code")
    val hashCode: String
)
