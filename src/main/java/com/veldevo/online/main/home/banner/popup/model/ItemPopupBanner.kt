package com.veldevo.online.main.home.banner.popup.model

import java.io.Serializable
import java.util.ArrayList

import q5.b_2

data class ItemPopupBanner(
    @b_2("id")
    val id: String,
    @b_2("content")
    val content: String,
) : Serializable {
    /**
     * Groups popup banner items under one BannerPopupType; it is Serializable so it can be passed
     * in a Bundle.
     */
    data class PopupBannerDto(
        val type: BannerPopupType,
        val item: ArrayList<ItemPopupBanner>
    ) : Serializable
}
