/*
 * Carries optional icon, title, message and button_text strings; every parameter defaults to null,
 * so Kotlin emits a no-arg constructor and Gson leaves absent keys null.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class Visa3DSJobDataModel(@SerializedName("icon")
                               val icon: String? = null,
                               @SerializedName("title")
                               val title: String? = null,
                               @SerializedName("message")
                               val message: String? = null,
                               @SerializedName("button_text")
                               val button_text: String? = null)
