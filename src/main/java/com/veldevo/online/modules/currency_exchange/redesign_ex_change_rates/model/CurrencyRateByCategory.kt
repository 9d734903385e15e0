package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Non-null fields categoryName, currencyRate and titleSell must be present; buttonText and
 * isCategory fall back to null and false when absent. Serializable because it is nested in a
 * Serializable parent.
 */
data class CurrencyRateByCategory(
    @JsonKey("category_name")
    val categoryName: String,
    @JsonKey("currency_rate")
    val currencyRate: List<CurrencyRate>,
    @JsonKey("title_buy")
    val titleBuy: String?,
    @JsonKey("title_currency")
    val titleCurrency: String?,
    @JsonKey("title_sell")
    val titleSell: String,
    @JsonKey("service_id")
    val service_id: String?,
    @JsonKey("category_id")
    val category_id: String?,
    @JsonKey("button_text")
    val button_text: String? = null,
    @JsonKey("is_category")
    val isCategory:Boolean = false
) : Serializable
