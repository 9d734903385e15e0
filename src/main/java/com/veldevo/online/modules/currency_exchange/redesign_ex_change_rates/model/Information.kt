/*
 * Holds one informational title and description, decoded by Gson from the same-named JSON keys.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Information(
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String
) : Serializable
