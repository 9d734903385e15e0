/*
 * Gson-mapped dialog content (icon, title, message and button label), read from the wire keys in
 * each annotation.
 */
package com.veldevo.online.modules.account_actions.card_actions.model

import com.google.gson.annotations.SerializedName

data class JobDialogModel(
    @field:SerializedName("icon")
    var icon: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("button_text")
    val buttonText: String
)
