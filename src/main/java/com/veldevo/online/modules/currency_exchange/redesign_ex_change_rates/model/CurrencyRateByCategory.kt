/*
 * Groups currency rates under one category with the column titles shown beside them, decoded by
 * Gson from the JSON keys the annotations name.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * button_text and isCategory default to null and false when built directly in Kotlin.
 */
data class CurrencyRateByCategory(
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("currency_rate")
    val currencyRate: List<CurrencyRate>,
    @SerializedName("title_buy")
    val titleBuy: String?,
    @SerializedName("title_currency")
    val titleCurrency: String?,
    @SerializedName("title_sell")
    val titleSell: String,
    @SerializedName("service_id")
    val service_id: String?,
    @SerializedName("category_id")
    val category_id: String?,
    @SerializedName("button_text")
    val button_text: String? = null,
    @SerializedName("is_category")
    val isCategory:Boolean = false
) : Serializable
