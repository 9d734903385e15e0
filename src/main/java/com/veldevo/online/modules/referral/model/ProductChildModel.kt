/*
 * Gson-mapped child entry of a product, holding its title, icon and qr_text strings.
 */
package com.veldevo.online.modules.referral.model

import com.google.gson.annotations.SerializedName

data class ProductChildModel(
    @SerializedName("title")
    var title: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("qr_text")
    var qr_text: String
)
