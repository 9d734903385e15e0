/*
 * Gson model for the host of service icon URLs.
 */
package com.veldevo.online.main.home.menu.often_used_services.model

import com.google.gson.annotations.SerializedName

data class MetaUserTopServices(
    @SerializedName("service_icons_url_host") val serviceIconsUrlHost: String,
)
