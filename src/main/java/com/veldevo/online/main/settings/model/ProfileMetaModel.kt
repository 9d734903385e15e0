/*
 * Carries one string, read from the JSON key tools_icons_url_host.
 */
package com.veldevo.online.main.settings.model

import com.google.gson.annotations.SerializedName

data class ProfileMetaModel(
    @SerializedName("tools_icons_url_host")
    val tools_icons_url_host: String
)
