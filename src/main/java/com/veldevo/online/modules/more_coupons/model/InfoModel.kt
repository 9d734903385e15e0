/*
 * Holds an info block's title, description and link. Unlike those, isShow has no SerializedName
 * and can change after parsing.
 */
package com.veldevo.online.modules.more_coupons.model

import com.google.gson.annotations.SerializedName

data class InfoModel(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("link") val link: String,
        var isShow: Boolean = false)
