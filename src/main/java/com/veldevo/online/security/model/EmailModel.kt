package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Body of the e-mail attach request.
 */
data class EmailModel(
    @JsonKey(value = "email")
    val email: String
)
