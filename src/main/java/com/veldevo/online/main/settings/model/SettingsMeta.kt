package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The icons_url value is read verbatim from the "icons_url" JSON key.
 */
data class SettingsMeta(
    @JsonKey("icons_url")
    val icons_url: String
)
