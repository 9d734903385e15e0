/*
 * Holds icon, title, message and button_text strings from JSON; only icon is a var, so it can be
 * reassigned after parsing.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class SMSSuccessModel(
        @SerializedName("icon")
        var icon: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("button_text")
        val buttonText: String
)
