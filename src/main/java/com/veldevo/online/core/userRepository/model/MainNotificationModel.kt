package com.veldevo.online.core.userRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only subtitle is declared nullable. icon_url is the one var, so it alone can be reassigned after
 * construction.
 */
data class MainNotificationModel(
    @field:JsonKey("title")
    val title: String,
    @field:JsonKey("subtitle")
    val subtitle: String?,
    @field:JsonKey("icon_url")
    var icon_url: String,
    @field:JsonKey("order_id")
    val order_id: String,
    @field:JsonKey("skip")
    val skip: Boolean,
    @field:JsonKey("key_type")
    val key_type: String,
    @field:JsonKey("key")
    val key: String,
    @field:JsonKey("next_step_api")
    val next_step_api: String
): Serializable
