/*
 * Holds the deserialized main-screen settings: a nullable list of items keyed by code, each with a
 * mutable active flag and optional text, plus optional info text.
 */
package com.veldevo.online.common.model

import com.google.gson.annotations.SerializedName

data class MainMenuSettingsModel(
    @SerializedName("user_main_screen_settings")
    val userMainScreenSettings: List<MainMenuSettingItemModel>?,

    @SerializedName("info")
    val info: String?
) {
    data class MainMenuSettingItemModel(
        @SerializedName("code")
        val code: String,
        @SerializedName("is_active")
        var isActive: Boolean,
        @SerializedName("text")
        val text: String?
    )
}
