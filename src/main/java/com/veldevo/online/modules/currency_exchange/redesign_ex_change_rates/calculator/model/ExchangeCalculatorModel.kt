package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model

import q5.b_2

data class ExchangeCalculatorModel(
	@b_2("currency_rates") val currencyRates: List<CurrencyRate>,
	@b_2("info") val info: String,
	@b_2("service_id") val serviceId: String
) {
	/**
	 * Both a currency and each of its data entries implement ExchangeCalculatorDataType, so either
	 * can be handled through that shared type.
	 */
	data class CurrencyRate(
		@b_2("currency_code") override val currencyCode: String,
		@b_2("data") val data: List<Data>,
		@b_2("icon") override var icon: String,
		@b_2("symbol") override val symbol: String,
		@b_2("name") override val name: String,
		@b_2("from_base_currency_units") val fromBaseCurrencyUnits: Int
	) : ExchangeCalculatorDataType {

		/**
		 * One entry per rate in data, holding its course, unit count and base-currency flag.
		 */
		data class Data(

			@b_2("course") val course: Double,
			@b_2("currency_code") override val currencyCode: String,
			@b_2("icon") override var icon: String,
			@b_2("is_base_currency") val isBaseCurrency: Boolean,
			@b_2("name") override val name: String,
			@b_2("symbol") override val symbol: String,
			@b_2("to_base_currency_units") val toBaseCurrencyUnits: Int
		) : ExchangeCalculatorDataType
	}
}
