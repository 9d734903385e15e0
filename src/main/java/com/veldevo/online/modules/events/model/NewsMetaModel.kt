/*
 * Gson reads "news_icons_url_host" into newsIconsUrHost.
 */
package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName

data class NewsMetaModel(
    @SerializedName("news_icons_url_host")
    val newsIconsUrHost: String
)
