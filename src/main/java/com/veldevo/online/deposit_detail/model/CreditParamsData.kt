/*
 * One Gson-read key/value row. Icon, color_key and color_value are nullable, and icon can be
 * reassigned after parsing.
 */
package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CreditParamsData(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("icon") var icon: String?,
    @SerializedName("color_key") val color_key: String?,
    @SerializedName("color_value") val color_value: String?
) : Serializable
