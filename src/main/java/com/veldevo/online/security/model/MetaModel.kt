/*
 * Holds wait and confirm-code timeout numbers, defaulting to 60 and 180, plus an optional message.
 */
package com.veldevo.online.security.model

import com.google.gson.annotations.SerializedName

data class MetaModel(
    @SerializedName("wait_settings")
    var waitSettings: Int = 60,

    @SerializedName("timeout_confirm_code")
    var timeoutConfirmCode: Int = 3*60,

    var message: String? = null
)
