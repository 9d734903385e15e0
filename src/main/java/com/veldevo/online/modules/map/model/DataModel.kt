/*
 * Gson-mapped map payload carrying a city list and coordinate entries; both lists are nullable and
 * have no default values.
 */
package com.veldevo.online.modules.map.model

import com.veldevo.online.legacy.mvvm.module.map.model.CoordinateDataModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataModel(
    @SerializedName("cities") val cities: List<Cities>?,
    @SerializedName("data") val data: List<CoordinateDataModel>?
): Serializable
