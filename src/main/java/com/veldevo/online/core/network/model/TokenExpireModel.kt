/*
 * Gson shape of a server reply with a numeric code and a non-null message.
 */
package com.veldevo.online.core.network.model

import com.google.gson.annotations.SerializedName

data class TokenExpireModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String
)
