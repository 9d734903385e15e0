package com.veldevo.online.legacy.mvvm.module.credit.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Coordinates arrive as strings, so lat and lon must be parsed before any map use.
 */
data class OfferBranchesModel
    (
    @JsonKey("id")
    val id: String,
    @JsonKey("name")
    val name: String,
    @JsonKey("addr")
    val address: String,
    @JsonKey("lat")
    val lat: String,
    @JsonKey("lon")
    val lon: String,
    @JsonKey("objt")
    val objt: Int,
    @JsonKey("coordinate_type_code")
    val coordinate_type_code: String,
    @JsonKey("marker_icon")
    var marker_icon: String,
    @JsonKey("list_icon")
    var list_icon: String,
    @JsonKey("cashback")
    val cashback: Float,
    @JsonKey("work_days")
    val work_days: ArrayList<String>

)
