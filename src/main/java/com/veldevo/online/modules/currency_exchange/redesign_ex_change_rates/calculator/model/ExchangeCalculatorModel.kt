/*
 * Gson-mapped calculator response holding a list of currency rates, each with its own list of Data
 * entries; both levels implement ExchangeCalculatorDataType, so code, icon, symbol and name are
 * read the same way at either level.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model

import com.google.gson.annotations.SerializedName

data class ExchangeCalculatorModel(
	@SerializedName("currency_rates") val currencyRates: List<CurrencyRate>,
	@SerializedName("info") val info: String,
	@SerializedName("service_id") val serviceId: String
) {
	/**
	 * icon is a var and can be reassigned after parsing, while every other field is fixed once
	 * Gson fills it.
	 */
	data class CurrencyRate(
		@SerializedName("currency_code") override val currencyCode: String,
		@SerializedName("data") val data: List<Data>,
		@SerializedName("icon") override var icon: String,
		@SerializedName("symbol") override val symbol: String,
		@SerializedName("name") override val name: String,
		@SerializedName("from_base_currency_units") val fromBaseCurrencyUnits: Int
	) : ExchangeCalculatorDataType {

		/**
		 * One entry per currency inside a rate, carrying its course, base-currency flag and unit
		 * count.
		 */
		data class Data(

			@SerializedName("course") val course: Double,
			@SerializedName("currency_code") override val currencyCode: String,
			@SerializedName("icon") override var icon: String,
			@SerializedName("is_base_currency") val isBaseCurrency: Boolean,
			@SerializedName("name") override val name: String,
			@SerializedName("symbol") override val symbol: String,
			@SerializedName("to_base_currency_units") val toBaseCurrencyUnits: Int
		) : ExchangeCalculatorDataType
	}
}
