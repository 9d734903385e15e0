package com.veldevo.online.modules.referral.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Root of the referral response: product groups plus shared metadata.
 */
data class ReferralModel(
    @JsonKey("title")
    var title: String,
    @JsonKey("products")
    var products: ArrayList<ProductModel>,
    @JsonKey("meta")
    var referralMeta: ReferralMeta
)
