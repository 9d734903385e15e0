/*
 * Gson-mapped root of the referral response: a title, the product groups under "products" and the
 * meta block under "meta".
 */
package com.veldevo.online.modules.referral.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class ReferralModel(
    @SerializedName("title")
    var title: String,
    @SerializedName("products")
    var products: ArrayList<ProductModel>,
    @SerializedName("meta")
    var referralMeta: ReferralMeta
)
