/*
 * Holds one notification parsed from JSON: its display text and icon, together with order, key,
 * skip and next-step values carried alongside them.
 */
package com.veldevo.online.core.userRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class MainNotificationModel(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subtitle")
    val subtitle: String?,
    @field:SerializedName("icon_url")
    var icon_url: String,
    @field:SerializedName("order_id")
    val order_id: String,
    @field:SerializedName("skip")
    val skip: Boolean,
    @field:SerializedName("key_type")
    val key_type: String,
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("next_step_api")
    val next_step_api: String
): Serializable
