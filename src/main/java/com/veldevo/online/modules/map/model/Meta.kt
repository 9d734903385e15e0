package com.veldevo.online.modules.map.model

import q5.b_2

/**
 * Field names mirror the payload keys; any missing key leaves null.
 */
data class Meta(
    @b_2("icons_url")
    val icons_url: String? = null,
    @b_2("interval_update")
    val interval_update: Int? = null,
    @b_2("maps_icon_way")
    val maps_icon_way: String? = null,
)
