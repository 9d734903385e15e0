package com.veldevo.online.modules.settings.model

import com.veldevo.online.common.MultiType
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A toggle setting keyed by code; comment may be null, and isActive holds its on/off state.
 */
data class SettingsNotificationsData(
    @JsonKey("name")
    var name: String,
    @JsonKey("code")
    var code: String,
    @JsonKey("comment")
    var comment: String?,
    @JsonKey("is_active")
    var isActive: Boolean
) : MultiType
