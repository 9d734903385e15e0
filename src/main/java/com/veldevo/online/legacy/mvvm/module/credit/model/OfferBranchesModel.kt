/*
 * Describes one branch as Gson reads it from JSON: its id and name, an address from the "addr"
 * key, coordinates kept as strings, icons for the map marker and the list, a cashback value and
 * the working days.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.google.gson.annotations.SerializedName

data class OfferBranchesModel
    (
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("addr")
    val address: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lon")
    val lon: String,
    @SerializedName("objt")
    val objt: Int,
    @SerializedName("coordinate_type_code")
    val coordinate_type_code: String,
    @SerializedName("marker_icon")
    var marker_icon: String,
    @SerializedName("list_icon")
    var list_icon: String,
    @SerializedName("cashback")
    val cashback: Float,
    @SerializedName("work_days")
    val work_days: ArrayList<String>

)
