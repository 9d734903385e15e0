package com.veldevo.online.main.home.main_screen_settings.model

import com.google.gson.annotations.SerializedName

data class MainMenuSettingsBodyModel(
    @SerializedName("settings_screen")
    val settingsScreen: List<SettingsScreen>
) {
    /**
     * Gson fills these by reflection, so a missing code can still arrive as null.
     */
    data class SettingsScreen(
        @SerializedName("code")
        val code: String,
        @SerializedName("is_active")
        val isActive: Boolean
    )
}
