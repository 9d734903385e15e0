/*
 * Gson-mapped response metadata holding an icon base URL, an update interval and an icon path
 * prefix, all nullable.
 */
package com.veldevo.online.modules.map.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("icons_url")
    val icons_url: String? = null,
    @SerializedName("interval_update")
    val interval_update: Int? = null,
    @SerializedName("maps_icon_way")
    val maps_icon_way: String? = null,
)
