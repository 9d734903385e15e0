/*
 * Gson model of a response holding a numeric code and a message.
 */
package com.veldevo.online.data.network.auth.model

import com.google.gson.annotations.SerializedName

data class AuthResponseData(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("message")
    val message: String,
)
