/*
 * Holds one currency's rate entry for the exchange-rates widget; Gson fills the fields from JSON
 * keys such as iso_name and rate_buy.
 */
package com.veldevo.online.modules.widget.exchange_rates.model

import com.google.gson.annotations.SerializedName

data class ExchangeRatesWidgetModel(
    @field:SerializedName("icon") var icon: String,
    @field:SerializedName("id") var id: String,
    @field:SerializedName("iso_name") var isoName: String,
    @field:SerializedName("name") var name: String,
    @field:SerializedName("rate_buy") var rateBuy: Double,
    @field:SerializedName("rate_sell") var rateSell: Double
)
