/*
 * Holds one string that Gson maps to and from the "email_text" JSON key.
 */
package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

data class ResetPinCodeEmailData(
    @SerializedName("email_text")
    val emailText: String,
)
