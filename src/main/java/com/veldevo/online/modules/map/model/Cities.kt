/*
 * Gson-mapped city entry holding a city id and version, null when absent.
 */
package com.veldevo.online.modules.map.model

import com.google.gson.annotations.SerializedName

data class Cities(
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("version")
    val version: Int? = null,
)
