package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The defaults apply when the keys are absent; timeoutConfirmCode defaults to 3*60 = 180, three
 * times waitSettings.
 */
data class MetaModel(
    @JsonKey("wait_settings")
    var waitSettings: Int = 60,

    @JsonKey("timeout_confirm_code")
    var timeoutConfirmCode: Int = 3*60,

    var message: String? = null
)
