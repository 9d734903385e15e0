package com.veldevo.online.modules.referral.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One tappable product entry; qr_text is carried into ReferralItemListData.
 */
data class ProductChildModel(
    @JsonKey("title")
    var title: String,
    @JsonKey("icon")
    var icon: String,
    @JsonKey("qr_text")
    var qr_text: String
)
