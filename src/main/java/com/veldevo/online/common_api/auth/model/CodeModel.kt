package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Body of register/pin and reset/pin/register: the new PIN, RSA-encrypted with the server's public
 * key, sent under "code" as the legacy client sends it to the same endpoints.
 */
data class CodeModel(
    @SerializedName("code")
    val code: String
)
