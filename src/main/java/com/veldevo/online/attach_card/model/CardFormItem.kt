/*
 * Gson maps each card_types entry to its regex, chars mask, icon, message and enabled flag, where
 * icon alone can be reassigned.
 */
package com.veldevo.online.attach_card.model

import com.google.gson.annotations.SerializedName

data class CardFormItem(
    @SerializedName("regex")
    val regex: String,
    @SerializedName("chars_mask")
    val charsMask: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
