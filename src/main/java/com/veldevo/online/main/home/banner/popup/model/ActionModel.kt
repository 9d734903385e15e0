/*
 * Describes a banner action parsed by Gson, with an optional data string and an optional list of
 * key and value params.
 */
package com.veldevo.online.main.home.banner.popup.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ActionModel(
    @SerializedName("action")
    val action: String,
    @SerializedName("data")
    val data: String?,
    @SerializedName("params")
    val params: ArrayList<Params>? = null
) {
    data class Params(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    )
}
