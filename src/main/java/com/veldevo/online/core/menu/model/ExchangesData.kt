package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bank's buying and selling rate of one currency, for baseCurrencyUnits units of it.
 */
data class ExchangesData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("iso_name") val iso_name: String = "",
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("rate_buy") val rate_buy: String = "0",
    @SerializedName("rate_sell") val rate_sell: String = "0",
    @SerializedName("base_currency_units") val baseCurrencyUnits: Int? = 1,
) : Serializable
