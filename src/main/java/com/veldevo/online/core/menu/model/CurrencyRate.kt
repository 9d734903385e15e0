/*
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses, and a
 * key missing from the JSON keeps its default.
 */
package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Conversion rates from one currency ([currencyCode], per fromBaseCurrencyUnits units) to others.
 */
data class CurrencyRate(
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("from_base_currency_units") val fromBaseCurrencyUnits: Double = 1.0,
    @SerializedName("data") val data: ArrayList<Rate> = arrayListOf(),
) : Serializable {

    /**
     * A missing course reads as 0.0 rather than null.
     */
    data class Rate(
        @SerializedName("currency_code") val currencyCode: String? = null,
        @SerializedName("course") val course: Double = 0.0,
        @SerializedName("to_base_currency_units") val toBaseCurrencyUnits: Double = 1.0,
        @SerializedName("is_base_currency") val isBaseCurrency: Boolean = false,
    ) : Serializable
}
