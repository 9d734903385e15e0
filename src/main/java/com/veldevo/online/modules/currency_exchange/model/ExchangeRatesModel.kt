package com.veldevo.online.modules.currency_exchange.model

import q5.b_2

/**
 * Each property binds to the JSON key given in its b_2 annotation, so renaming a property is safe
 * but changing a key string breaks parsing. Fields are mutable and non-null.
 */
data class ExchangeRatesModel(
	@b_2("icon") var icon: String,
	@b_2("id") var id: String,
	@b_2("iso_name") var isoName: String,
	@b_2("name") var name: String,
	@b_2("rate_buy") var rateBuy: Double,
	@b_2("rate_sell") var rateSell: Double
)
