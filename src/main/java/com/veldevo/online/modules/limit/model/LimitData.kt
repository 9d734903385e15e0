/*
 * Describes one account limit for Gson, whose SerializedName keys map snake_case JSON such as
 * total_amount onto the properties.
 */
package com.veldevo.online.modules.limit.model

import com.google.gson.annotations.SerializedName

data class LimitData(

    @SerializedName("title")
    val title: String,

    @SerializedName("sub_title")
    val subTitle: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("total_amount")
    val totalAmount: Double,

    @SerializedName("used_amount")
    val usedAmount: Double

)
