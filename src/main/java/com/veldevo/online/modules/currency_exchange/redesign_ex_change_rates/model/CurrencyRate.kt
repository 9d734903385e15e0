/*
 * Holds one currency's entry as decoded by Gson, mapping snake_case JSON keys such as rate_buy
 * onto Kotlin properties.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent keys.
 */
data class CurrencyRate (
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("iso_name")
    val isoName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("rate_buy")
    val rateBuy: Double?,
    @SerializedName("rate_sell")
    val rateSell: Double?
    ) : Serializable
