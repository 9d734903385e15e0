/*
 * Converts money between TJS and foreign currencies using the ExchangesData list given to the
 * constructor, and builds the matching rate label. Exchange picks the direction: the same currency
 * on both sides returns the amount unchanged, a TJS source goes to convertTjsToForeign, a TJS
 * target goes to convertForeignToTjs, and a pair without TJS gives null. Both converters scale the
 * chosen buy or sell rate by baseCurrencyUnits and round the result to two decimals with HALF_UP.
 * Every currency lookup goes through getCurrencyByCurrencyIsoName, a linear scan of the shared
 * list.
 */
package com.veldevo.online.legacy.util.helpers

import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.ExchangesData
import kotlin.Pair
import java.math.BigDecimal
import java.math.RoundingMode

class CurrencyHelper(private val exchange_rates: ArrayList<ExchangesData>?) {

    companion object{

        val TJS:String=SVariables.TJS
    }

    private fun convertForeignToTjs(inputAmount: BigDecimal, destinationCurrency: ExchangesData, is_sell: Boolean):Pair<BigDecimal,String>{
        // is_sell selects rate_sell, otherwise rate_buy, in both converters and in
        // getCurrencyRateText.
        val rate = if (is_sell) BigDecimal(destinationCurrency.rate_sell) else BigDecimal(destinationCurrency.rate_buy)
        val divider = BigDecimal.valueOf(destinationCurrency.baseCurrencyUnits!!.toLong())
        // Reduces the quote to a per-unit rate: 12.50 TJS per 100 units gives 0.125, so 200 units
        // give 25.000 and then 25.00 TJS.
        val rate_cal = rate.divide(divider)
        val outputAmount = inputAmount * rate_cal
        // Rounding happens only here, after the multiplication, and the result is always labelled
        // TJS.
        return Pair(outputAmount.setScale(2, RoundingMode.HALF_UP), SVariables.TJS)
    }

    private fun convertTjsToForeign(inputAmount: BigDecimal, destinationCurrency: ExchangesData, is_sell: Boolean):Pair<BigDecimal,String>{
        val rate = if (is_sell) BigDecimal(destinationCurrency.rate_sell) else BigDecimal(destinationCurrency.rate_buy)
        val units = BigDecimal.valueOf(destinationCurrency.baseCurrencyUnits!!.toLong())
        // Rates are quoted per baseCurrencyUnits units, as in the other direction; 100 TJS at rate
        // 10.95 per 1 unit gives 9.13 with HALF_UP.
        val outputAmount = (inputAmount * units).divide(rate, 2, RoundingMode.HALF_UP)
        return Pair(outputAmount, destinationCurrency.iso_name)
    }

    fun Exchange(inputAmount: BigDecimal, fromCurrencyIsoName: String, toCurrencyIsoName: String, is_sell: Boolean): Pair<BigDecimal, String>? {
        // Even with no conversion the currency is still looked up, so a name missing from the list
        // makes the !! throw NullPointerException.
        if (fromCurrencyIsoName == toCurrencyIsoName) {
            val destinationCurrency = getCurrencyByCurrencyIsoName(fromCurrencyIsoName)
            return Pair(inputAmount, destinationCurrency!!.iso_name)
        }
        if (fromCurrencyIsoName == TJS) {
            val destinationCurrency = getCurrencyByCurrencyIsoName(toCurrencyIsoName)
            return convertTjsToForeign(inputAmount, destinationCurrency!!, is_sell)
        }
        if (toCurrencyIsoName == TJS) {
            val destinationCurrency = getCurrencyByCurrencyIsoName(fromCurrencyIsoName)
            return convertForeignToTjs(inputAmount, destinationCurrency!!, is_sell)
        }
        // Neither side is TJS, and no cross rate between two foreign currencies is computed.
        return null
    }

    /**
     * Returns the first entry whose iso_name matches, so later duplicates are ignored; a null or
     * empty list, or no match, gives null.
     */
    fun getCurrencyByCurrencyIsoName(iso_name: String): ExchangesData? {
        var destCur: ExchangesData? = null

        if (exchange_rates == null || exchange_rates.isEmpty()) {
            return destCur
        }

        for (exchangesData in exchange_rates) {
            if (exchangesData.iso_name == iso_name) {
                destCur = exchangesData
                break
            }
        }

        return destCur
    }

    fun getCurrencyRateText(fromCurrencyIsoName: String, toCurrencyIsoName: String, is_sell: Boolean): String?{
        // Matches Exchange: equal currencies have no rate to show.
        if (fromCurrencyIsoName == toCurrencyIsoName) {
            return null
        }
        if (fromCurrencyIsoName == TJS) {
            val destinationCurrency = getCurrencyByCurrencyIsoName(toCurrencyIsoName)
            val rate = if (is_sell) destinationCurrency!!.rate_sell else destinationCurrency!!.rate_buy
            // With 1 unit and a rate of 10.95 this reads "1 USD = 10.95 TJS"; the rate is printed
            // as stored, without rounding.
            return destinationCurrency.baseCurrencyUnits.toString()+" "+toCurrencyIsoName+" = "+rate+" "+fromCurrencyIsoName
        }
        if (toCurrencyIsoName == TJS) {
            val destinationCurrency = getCurrencyByCurrencyIsoName(fromCurrencyIsoName)
            val rate = if (is_sell) destinationCurrency!!.rate_sell else destinationCurrency!!.rate_buy
            // Gives e.g. "12.50 TJS = 100 RUB", where the rate is quoted per baseCurrencyUnits.
            return "$rate $TJS = ${destinationCurrency.baseCurrencyUnits} $fromCurrencyIsoName"
        }
        return null
    }
}
