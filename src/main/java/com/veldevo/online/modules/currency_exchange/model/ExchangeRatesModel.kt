package com.veldevo.online.modules.currency_exchange.model

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key given in its SerializedName annotation, so renaming a property is safe
 * but changing a key string breaks parsing. Fields are mutable and non-null.
 */
data class ExchangeRatesModel(
	@SerializedName("icon") var icon: String,
	@SerializedName("id") var id: String,
	@SerializedName("iso_name") var isoName: String,
	@SerializedName("name") var name: String,
	@SerializedName("rate_buy") var rateBuy: Double,
	@SerializedName("rate_sell") var rateSell: Double
)
