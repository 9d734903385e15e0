/*
 * Gson maps an integer code and a message string from the code and message keys.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class DefaultAccountMessageModel(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String)
