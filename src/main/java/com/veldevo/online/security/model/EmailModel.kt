package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the e-mail attach request.
 */
data class EmailModel(
    @SerializedName(value = "email")
    val email: String
)
