/*
 * Gson-mapped response envelope wrapping a status code, a DataModel payload and Meta, each
 * nullable.
 */
package com.veldevo.online.modules.map.model

import com.google.gson.annotations.SerializedName

class CoordinatesModel(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: DataModel? = null,
    @SerializedName("meta") val meta: Meta? = null
)
