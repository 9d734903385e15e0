package com.veldevo.online.main.home.menu.often_used_services.model

import json.JsonKey

/**
 * Host that service icon URLs are built on.
 */
data class MetaUserTopServices(
    @JsonKey("service_icons_url_host") val serviceIconsUrlHost: String,
)
