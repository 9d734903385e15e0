package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so an entry missing any key still maps; readers must handle null rates
 * and names.
 */
data class CurrencyRate (
    @JsonKey("icon")
    val icon: String?,
    @JsonKey("id")
    val id: String?,
    @JsonKey("iso_name")
    val isoName: String?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("rate_buy")
    val rateBuy: Double?,
    @JsonKey("rate_sell")
    val rateSell: Double?
    ) : Serializable
