/*
 * Gson model of an error body holding a numeric code and a message.
 */
package com.veldevo.online.data.network.model

import com.google.gson.annotations.SerializedName

data class TokenExpireModel(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("message")
    val message: String,
)
