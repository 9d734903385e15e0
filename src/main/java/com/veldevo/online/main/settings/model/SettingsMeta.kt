/*
 * Carries one string, read from the JSON key icons_url.
 */
package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName

data class SettingsMeta(
    @SerializedName("icons_url")
    val icons_url: String
)
