package com.veldevo.online.modules.settings_change_pin.model

import q5.b_2

/**
 * Fields are non-null, so every key must be present in the response.
 */
data class ChangePinResponseModel(
    @b_2("wait_settings") val waitSettings: Int,
    @b_2("timeout_confirm_code") val timeoutConfirmCode: Int,
    @b_2("is_active_splash_screen") val is_activeSplashScreen: String
)
