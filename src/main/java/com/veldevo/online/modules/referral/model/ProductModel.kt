/*
 * Gson-mapped product group: a title plus its ProductChildModel list, read from the "child" key.
 */
package com.veldevo.online.modules.referral.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class ProductModel(
    @SerializedName("title")
    var title: String,
    @SerializedName("child")
    var productChildModel: ArrayList<ProductChildModel>
)
