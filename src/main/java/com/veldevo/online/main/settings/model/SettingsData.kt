package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON "show" maps to showView; icon is var, so it can be reassigned after parsing.
 */
data class SettingsData(
    @JsonKey("key")
    val key: String,
    @JsonKey("title")
    val title: String,
    @JsonKey("subtitle")
    val subtitle: String,
    @JsonKey("icon")
    var icon: String,
    @JsonKey("show")
    val showView: Boolean,
    @JsonKey("has_arrow")
    val has_arrow: Boolean,
    @JsonKey("has_indicator")
    val has_indicator: Boolean

)
