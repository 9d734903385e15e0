/*
 * Immutable code and value pair that Gson maps to and from JSON.
 */
package com.veldevo.online.modules.settings.model

import com.google.gson.annotations.SerializedName

data class PostModelShake(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
)
