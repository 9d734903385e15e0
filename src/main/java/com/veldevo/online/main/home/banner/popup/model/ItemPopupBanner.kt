/*
 * Pairs popup banner items with a BannerPopupType, all Serializable so a PopupBannerDto can be
 * passed in a Bundle.
 */
package com.veldevo.online.main.home.banner.popup.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class ItemPopupBanner(
    @SerializedName("id")
    val id: String,
    @SerializedName("content")
    val content: String,
) : Serializable {
    data class PopupBannerDto(
        val type: BannerPopupType,
        val item: ArrayList<ItemPopupBanner>
    ) : Serializable
}
