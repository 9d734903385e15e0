package com.veldevo.online.common_api.auth.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Non-null "meta" means a reply lacking it fails to map. Meta holds the temporary token and two
 * integer timing settings.
 */
data class ResetPinModel(
    @JsonKey("code")
    val code: Int,
    @JsonKey("message")
    val message: String,
    @JsonKey("meta")
    val meta: ResetPinMeta
) {
    data class ResetPinMeta(
        @JsonKey("temporary_token")
        val temporaryToken: String,
        @JsonKey("wait_settings")
        val waitSettings: Int,
        @JsonKey("timeout_confirm_code")
        val timeoutConfirmCode: Int
    )
}
