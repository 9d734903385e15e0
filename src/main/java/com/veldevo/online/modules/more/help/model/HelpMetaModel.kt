/*
 * Maps the JSON key tools_icons_url_host to iconUrl through Gson.
 */
package com.veldevo.online.modules.more.help.model

import com.google.gson.annotations.SerializedName

data class HelpMetaModel (
    @SerializedName("tools_icons_url_host")
    val iconUrl: String,
)
