package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Title and description are required, never null.
 */
data class Information(
    @JsonKey("description")
    val description: String,
    @JsonKey("title")
    val title: String
) : Serializable
