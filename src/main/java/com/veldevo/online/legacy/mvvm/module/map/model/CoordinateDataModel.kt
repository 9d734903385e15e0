/*
 * Holds one map point as parsed by Gson. Short JSON keys map to readable property names, and
 * Serializable lets whole instances be passed around.
 */
package com.veldevo.online.legacy.mvvm.module.map.model

import androidx.room.PrimaryKey
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CoordinateDataModel(
    @PrimaryKey(autoGenerate = true) val uid: Long = 0,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lng: String?,
    @SerializedName("addr") val address: String?,
    @SerializedName("objt") val objt: Int?,
    @SerializedName("city_id") val cityId: String?,
    @SerializedName("coordinate_type_code") val coordinateTypeCode: String?,
    @SerializedName("marker_icon") val markerIcon: String?,
    @SerializedName("list_icon") val listIcon: String?,
    @SerializedName("cashback") val cashback: Double?,
    @SerializedName("work_days") val workDays: List<String>?
) : Serializable
