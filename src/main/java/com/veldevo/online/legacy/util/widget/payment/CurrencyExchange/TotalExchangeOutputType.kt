/*
 * Builds a read-only summary card that shows a total and a one-line exchange rate. The constructor
 * sets the background, the optional icon, a fixed title and the body text, and callers then fill
 * in the total and rate through the setters. The rate line comes either from ExchangesData, always
 * quoted against TJS, or from a lookup in a CurrencyRate table.
 */
package com.veldevo.online.legacy.util.widget.payment.CurrencyExchange

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.core.menu.model.CurrencyRate
import com.veldevo.online.core.menu.model.ExchangesData
import com.veldevo.online.core_ui.R
import com.veldevo.online.databinding.WidgetPaymentOutputInfoBinding

class TotalExchangeOutputType(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    var icon_url: String? = null,
    val bodyText: String?,
    var currency: String = "",
    var input_placeholder: String?,
    var input_name: String,
    var input_type: String,
) {

    var binding: WidgetPaymentOutputInfoBinding = WidgetPaymentOutputInfoBinding.inflate(layoutInflater)

    init {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCardSync))
        if (icon_url != null) {
            Glide.with(context).load(icon_url).into(binding.imageView)
        }
        binding.textViewCommissionTitle.text = "Курс обмена"
        binding.textViewBody.text = bodyText
    }

    /**
     * The total and currency are joined with one space, so a null dataCurrency shows as the text
     * "null".
     */
    fun setTotal(total: String, dataCurrency: String?) {
        binding.textViewAmount.text = "$total $dataCurrency"
    }

    /**
     * A true flag shows the sell rate and a false flag shows the buy rate, each written as one
     * unit of iso_name in TJS.
     */
    fun setExchangeRate(data: ExchangesData, flag: Boolean) {
        if (flag) {
            binding.textViewCommission.text = "1 ${data.iso_name}=${data.rate_sell} TJS"
        } else {
            binding.textViewCommission.text = "1 ${data.iso_name}=${data.rate_buy} TJS"
        }
    }

    /**
     * Uses the first entry matching byuCurrencyCode; if none matches, the previous rate text is
     * kept. The direction of the quote follows isBaseCurrency: a base entry quotes
     * fromBaseCurrencyUnits of data.currencyCode, and any other entry quotes its own
     * toBaseCurrencyUnits in data.currencyCode.
     */
    fun setExchangeRateConversion(data: CurrencyRate, byuCurrencyCode: String) {
        val rate = data.data.find { (it.currencyCode == byuCurrencyCode) }
        if (rate != null) {
            binding.textViewCommission.text = if (rate.isBaseCurrency) {
                "${data.fromBaseCurrencyUnits} ${data.currencyCode} = ${rate.course} ${rate.currencyCode}"
            } else {
                "${rate.toBaseCurrencyUnits} ${rate.currencyCode} = ${rate.course} ${data.currencyCode}"
            }
        }
    }
}
