/*
 * Server response read from snake_case JSON keys; the splash-screen flag arrives as a String
 * rather than a Boolean.
 */
package com.veldevo.online.modules.settings_change_pin.model

import com.google.gson.annotations.SerializedName

data class ChangePinResponseModel(
    @SerializedName("wait_settings") val waitSettings: Int,
    @SerializedName("timeout_confirm_code") val timeoutConfirmCode: Int,
    @SerializedName("is_active_splash_screen") val is_activeSplashScreen: String
)
