/*
 * Holds a reset-pin reply that Gson parses: a top-level code and message, plus a "meta" object
 * read into the nested ResetPinMeta.
 */
package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName

data class ResetPinModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("meta")
    val meta: ResetPinMeta
) {
    /**
     * If a key is missing, Gson leaves these fields null or zero even though their types are
     * non-null.
     */
    data class ResetPinMeta(
        @SerializedName("temporary_token")
        val temporaryToken: String,
        @SerializedName("wait_settings")
        val waitSettings: Int,
        @SerializedName("timeout_confirm_code")
        val timeoutConfirmCode: Int
    )
}
