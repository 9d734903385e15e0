package com.veldevo.online.modules.widget.exchange_rates.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each field maps to the JSON key named in its annotation; rates are parsed as doubles.
 */
data class ExchangeRatesWidgetModel(
    @field:JsonKey("icon") var icon: String,
    @field:JsonKey("id") var id: String,
    @field:JsonKey("iso_name") var isoName: String,
    @field:JsonKey("name") var name: String,
    @field:JsonKey("rate_buy") var rateBuy: Double,
    @field:JsonKey("rate_sell") var rateSell: Double
)
