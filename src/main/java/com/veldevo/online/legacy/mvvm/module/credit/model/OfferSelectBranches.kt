/*
 * Holds a city id with the name and id of a chosen branch; both stay null until set, and the class
 * is Serializable.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferSelectBranches
    (
    @SerializedName("city_id")
    val city_id: String = "",
    @SerializedName("selectedBrancheName")
    var selectedBrancheName: String? = null,
    @SerializedName("selectedBrancheId")
    var selectedBrancheId: String? = null
) : Serializable
