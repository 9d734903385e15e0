package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import q5.b_2

/**
 * Not a data class, so two banners are equal only if they are the same instance. The nested Param
 * must stay Serializable so a banner can be serialized.
 */
class CreditBannerData(
    @b_2("button_text") val buttonText: String?,
    @b_2("color") val color: String,
    @b_2("id") val id: String,
    @b_2("img") var img: String,
    @b_2("params") val params: List<Param>,
    @b_2("sub_title") val subTitle: String,
    @b_2("title") val title: String
) : Serializable {
    data class Param(
        @b_2("key") val key: String,
        @b_2("value") val value: String
    ): Serializable
}
