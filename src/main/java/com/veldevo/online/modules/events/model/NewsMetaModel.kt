package com.veldevo.online.modules.events.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Carries the host used for news icon addresses, read from one JSON key.
 */
data class NewsMetaModel(
    @JsonKey("news_icons_url_host")
    val newsIconsUrHost: String
)
