/*
 * Single-field model that Gson fills from the JSON key icons_url.
 */
package com.veldevo.online.deposit_detail.model

import com.google.gson.annotations.SerializedName

data class MetaIconsUrl(
    @SerializedName("icons_url") val iconsUrl: String
)
