package com.veldevo.online.core.userRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * action_url, url and imgBannerUrl are non-null with no default. is_show_first defaults to false,
 * and the others default to null.
 */
data class StockModel(
    @field:JsonKey("action")
    var action: String?,
    @field:JsonKey("action_url")
    var action_url: String,
    @field:JsonKey("url")
    var url: String,
    @field:JsonKey("title")
    var title: String? = null,
    @field:JsonKey("subtitle")
    var subtitle: String? = null,
    @field:JsonKey("button")
    var button: String? = null,
    @field:JsonKey("message")
    var message: String? = null,
    @field:JsonKey("is_show_first")
    var is_show_first: Boolean = false,
    @field:JsonKey("img_banner_url")
    var imgBannerUrl: String
) : Serializable
