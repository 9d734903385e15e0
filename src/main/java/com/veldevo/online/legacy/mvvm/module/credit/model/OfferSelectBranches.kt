package com.veldevo.online.legacy.mvvm.module.credit.model

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be created before a city or branch is
 * chosen.
 */
data class OfferSelectBranches
    (
    @JsonKey("city_id")
    val city_id: String = "",
    @JsonKey("selectedBrancheName")
    var selectedBrancheName: String? = null,
    @JsonKey("selectedBrancheId")
    var selectedBrancheId: String? = null
) : Serializable
