package com.veldevo.online.modules.referral.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A product group whose title becomes a header row.
 */
data class ProductModel(
    @JsonKey("title")
    var title: String,
    @JsonKey("child")
    var productChildModel: ArrayList<ProductChildModel>
)
