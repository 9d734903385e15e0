/*
 * Describes a banner that Gson fills from the snake_case JSON keys in each SerializedName. Only
 * buttonText is declared nullable, and img is the one field that can be reassigned after parsing.
 */
package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class CreditBannerData(
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("color") val color: String,
    @SerializedName("id") val id: String,
    @SerializedName("img") var img: String,
    @SerializedName("params") val params: List<Param>,
    @SerializedName("sub_title") val subTitle: String,
    @SerializedName("title") val title: String
) : Serializable {
    /**
     * Serializable like the outer class, so the params list can go through Java serialization with
     * it.
     */
    data class Param(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    ): Serializable
}
