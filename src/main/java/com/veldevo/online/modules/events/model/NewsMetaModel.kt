package com.veldevo.online.modules.events.model

import serialization.JsonKey

/**
 * Carries the host used for news icon addresses, read from one JSON key.
 */
data class NewsMetaModel(
    @JsonKey("news_icons_url_host")
    val newsIconsUrHost: String
)
