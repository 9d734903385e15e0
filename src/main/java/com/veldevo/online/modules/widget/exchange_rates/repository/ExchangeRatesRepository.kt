/*
 * Persists the widget's rate list as Gson JSON and a time string under two keys of one private
 * SharedPreferences file; saving writes both keys in one edit, and removal clears both.
 */
package com.veldevo.online.modules.widget.exchange_rates.repository

import android.content.Context
import android.content.SharedPreferences
import com.veldevo.online.modules.widget.exchange_rates.model.ExchangeRatesWidgetModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ExchangeRatesRepository(context: Context) {

    companion object {
        const val WIDGET_TIME_DATA: String = "TIME_DATA"
        const val WIDGET_JSON_DATA: String = "JSON_DATA"
        const val WIDGET_PREF: String = "EXCHANGE_RATES"
    }

    private val sharedPref: SharedPreferences? = context.getSharedPreferences(
        WIDGET_PREF,
        Context.MODE_PRIVATE
    )

    private fun removeValue(key: String) = sharedPref?.let {
        if (it.contains(key))
            it.edit().remove(key).apply()
    }

    fun loadCurrenciesFromSharedPrefs(): ArrayList<ExchangeRatesWidgetModel> {
        // A missing key yields "[]", so loading before any save returns an empty list.
        val jsonString = sharedPref?.getString(WIDGET_JSON_DATA, "[]")
        // The TypeToken keeps the element type, so Gson builds ExchangeRatesWidgetModel objects
        // rather than generic maps.
        val type = object : TypeToken<ArrayList<ExchangeRatesWidgetModel?>?>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    fun loadLastUpdateLocale() = sharedPref?.getString(WIDGET_TIME_DATA, "")

    fun removeCurrenciesFromSharedPrefs() {
        removeValue(WIDGET_JSON_DATA)
        removeValue(WIDGET_TIME_DATA)
    }

    fun saveCurrenciesToSharedPrefs(model: ArrayList<ExchangeRatesWidgetModel>, time: String) {
        sharedPref?.let {
            with(it.edit()) {
                this?.putString(WIDGET_JSON_DATA, Gson().toJson(model))
                // A single apply commits both puts together, so the JSON and the time are stored
                // as a pair.
                this?.putString(WIDGET_TIME_DATA, time)?.apply()
            }
        }
    }
}
