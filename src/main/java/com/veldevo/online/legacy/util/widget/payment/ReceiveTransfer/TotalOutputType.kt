/*
 * Shows the final amount of a money transfer on a card, converted into the local currency at the
 * latest exchange rate. The owning form sends amount changes through onAmountChanged and rate
 * changes through IOnCurrencyExchangeChanged. Both store their value in shared state (amount,
 * exchangeRate), then recompute through convertAmount and redraw through changeTotal, so the two
 * can arrive in either order. Until a rate arrives, the unconverted amount is shown.
 */
package com.veldevo.online.legacy.util.widget.payment.ReceiveTransfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.veldevo.online.core.menu.model.ExchangesData
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.databinding.WidgetPaymentOutputInfoBinding
import com.veldevo.online.legacy.service.callback.IOnCurrencyExchangeChangeListener
import com.veldevo.online.legacy.service.callback.IPaymentTotalWidgetCallBack

import java.math.BigDecimal

/**
 * Класс для отображения итоговой суммы перевода
 */
class TotalOutputType(private var context: Context, private val layoutInflater: LayoutInflater, group: ViewGroup?,
                      var icon_url: String? = null, val bodyText: String?,
                      val currency: String = " TJS",
                      var input_placeholder: String?, var input_name: String, var input_type: String) : IPaymentTotalWidgetCallBack, IOnCurrencyExchangeChangeListener {

    lateinit var binding: WidgetPaymentOutputInfoBinding
    /**
     * Starts at zero and is replaced on every onAmountChanged call.
     */
    var amount: BigDecimal = BigDecimal.valueOf(0)
    /**
     * Stays null until the first rate callback, and convertAmount passes the amount through
     * unchanged while it is null.
     */
    var exchangeRate: ExchangesData? = null

    init {
        binding = WidgetPaymentOutputInfoBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.colorCardSync))
        if (icon_url != null) {
            val manager = Glide.with(context)
            manager.load(icon_url!!).into(binding.imageView)
        }
        binding.textViewBody.text = bodyText
        // No commission applies here, so the commission row is hidden and its title label is
        // reused to show the exchange rate.
        binding.textViewCommission.visibility = View.GONE
        binding.textViewCommissionTitle.text = "Курс"
    }

    private fun changeTotal(sum: BigDecimal) {
        binding.textViewAmount.text = Styleable(context).customStyleForSumWithTwoDigits(sum, currency)
    }

    override fun IOnCurrencyExchangeChanged(data: ExchangesData) {
        exchangeRate = data
        binding.textViewCommissionTitle.text = "Курс 1 ${data.iso_name}=${data.rate_buy}$currency"
        changeTotal(convertAmount())
    }

    fun convertAmount(): BigDecimal {
        return if (exchangeRate != null) {
            // For example, an amount of 100 at a rate_buy of 10.5 gives 1050.0, which changeTotal
            // then formats with the currency suffix.
            amount.multiply(BigDecimal(exchangeRate!!.rate_buy))
        } else {
            amount
        }
    }

    override fun onAmountChanged(amount: Double): Double? {
        // BigDecimal(Double) keeps the exact binary value of the double, so 0.1 becomes
        // 0.1000000000000000055…, and the exact value is what gets multiplied.
        this.amount = BigDecimal(amount)
        changeTotal(convertAmount())
        // Always returns null.
        return null
    }

    override fun onComissionChanged(comission: Double) {
        //Отсутвуют коммиссия в переводах
    }

    override fun onLabelAmountChanged(amount: Double) {}

}
