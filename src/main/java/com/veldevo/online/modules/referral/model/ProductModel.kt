package com.veldevo.online.modules.referral.model

import java.util.ArrayList

import serialization.JsonKey

/**
 * A product group whose title becomes a header row.
 */
data class ProductModel(
    @JsonKey("title")
    var title: String,
    @JsonKey("child")
    var productChildModel: ArrayList<ProductChildModel>
)
