/*
 * Holds one entry parsed from JSON: an action with its links, optional texts, a show-first flag
 * and a banner image.
 */
package com.veldevo.online.core.userRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * With action_url, url and imgBannerUrl lacking defaults, Kotlin generates no no-argument
 * constructor for this class.
 */
data class StockModel(
    @field:SerializedName("action")
    var action: String?,
    @field:SerializedName("action_url")
    var action_url: String,
    @field:SerializedName("url")
    var url: String,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("subtitle")
    var subtitle: String? = null,
    @field:SerializedName("button")
    var button: String? = null,
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("is_show_first")
    var is_show_first: Boolean = false,
    @field:SerializedName("img_banner_url")
    var imgBannerUrl: String
) : Serializable
