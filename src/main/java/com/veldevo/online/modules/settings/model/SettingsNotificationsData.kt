/*
 * Gson model of one on/off setting with a name, a code and an active flag.
 */
package com.veldevo.online.modules.settings.model

import com.veldevo.online.common.MultiType
import com.google.gson.annotations.SerializedName

/**
 * Only comment may be null, and isActive is read from "is_active".
 */
data class SettingsNotificationsData(
    @SerializedName("name")
    var name: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("is_active")
    var isActive: Boolean
) : MultiType
