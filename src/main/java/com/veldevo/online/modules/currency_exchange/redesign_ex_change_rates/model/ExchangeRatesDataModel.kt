/*
 * Top-level payload decoded by Gson: the categorised rate lists plus a list of informational title
 * and description entries.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ExchangeRatesDataModel(
    @SerializedName("currency_rate_by_categories")
    val currencyRateByCategories: List<CurrencyRateByCategory>,
    @SerializedName("informations")
    val informations: List<Information>
):Serializable
