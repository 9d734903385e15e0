/*
 * Gson maps the single temporary_token JSON key into an immutable string.
 */
package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

data class MetaInnModel(
    @SerializedName("temporary_token")
    val temporaryToken: String
)
