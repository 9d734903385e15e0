/*
 * Computes an interest amount and a rate label for a payment widget from three inputs: a currency
 * account, an amount and a term in days. Each input arrives through an IPaymentWidgetCard
 * callback, which stores its value and reruns calculate. Choosing a currency sets selectedItem and
 * selectedCurrency together, and until that happens calculate does nothing. Results go out through
 * the percent and amount LiveData and through selectedValue.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.mvvm.module.payment.widget.callback.IPaymentWidgetCard
import com.veldevo.online.legacy.mvvm.module.payment.widget.model.SelectCurrencyItemModel

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardTypeViewModel(val params: PaymentData.Params) :
    ViewModel(),
    IPaymentWidgetCard {

    /**
     * Holds the id of the last grade matched by calculate and keeps its old value when no grade
     * matches.
     */
    var selectedValue: String? = null
    private var selectedItem: AccountsData? = null
    private lateinit var selectedCurrency: SelectCurrencyItemModel
    private var selectedAmount = 0.0
    private var selectedDateCount: Int = 360


    private var textViewPercentText: MutableLiveData<String> = MutableLiveData()
    private var textViewAmountText: MutableLiveData<String> = MutableLiveData()

    /**
     * Builds a new LiveData on every call, so each caller observes its own instance; if icon_url
     * is null or empty, nothing is ever posted.
     */
    fun getIconUrl(): MutableLiveData<String> {
        val iconUrl = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.Main) {
            if (!params.icon_url.isNullOrEmpty()) {
                iconUrl.postValue(params.icon_url)
            }
        }
        return iconUrl
    }

    val selectedAccount = MutableLiveData<AccountsData>()

    /**
     * Picks the first account whose key equals the currency name, ignoring case; with no match,
     * the previous selection and results stay as they were.
     */
    override fun onSelectCurrencyTypeDataSelected(value: SelectCurrencyItemModel) {
        run breaking@{
            params.value?.accounts?.forEach {
                if (it.key?.lowercase() == value.name.lowercase()) {
                    selectedItem = it
                    selectedAccount.postValue(it)
                    selectedCurrency = value
                    calculate()
                    return@breaking
                }
            }
        }

    }


    override fun onAmountTypeDataSelected(selectedAmount: Double) {
        this.selectedAmount = selectedAmount
        calculate()
    }

    override fun onSliderTypeDataSelected(selectedDateCount: Int) {
        this.selectedDateCount = selectedDateCount
        calculate()
    }

    /**
     * Writes with setValue, so it must run on the main thread. It uses the first grade whose
     * inclusive term range holds the term, or a grade with both bounds zero, which matches any
     * term.
     */
    private fun calculate() {
        selectedItem?.let {
            // Day-count basis: 365 for terms longer than a year, 360 otherwise
            val days = if (selectedDateCount < 366) 360 else 365
            run breaking@{
                it.grade!!.forEach { grade ->
                    if (selectedDateCount in grade.start_term_count..grade.end_term_count || grade.start_term_count == 0 && grade.end_term_count == 0) {
                        textViewPercentText.value = "${grade.getPercentage()}%"
                        // Amounts outside the account's min to max range show zero. Otherwise,
                        // interest is 1000 × 12 × 180 / 360 / 100 = 60 for amount 1000, rate 12
                        // and a 180-day term; when tax is present, that result is reduced by
                        // itself times tax divided by 100.
                        textViewAmountText.value =
                            if (selectedAmount < it.min_amount || selectedAmount > it.max_amount) {
                                "0 ${selectedCurrency.name}"
                            } else {
                                params.value?.tax?.let { tax ->
                                    "${
                                        round(
                                            tax.div(100).let { taxParam ->
                                                selectedAmount * grade.persentage * selectedDateCount / days / 100 - taxParam * (selectedAmount * grade.persentage * selectedDateCount / days / 100)
                                            }, 2
                                        )
                                    } ${selectedCurrency.name}"
                                } ?: "${
                                    round(
                                        selectedAmount * grade.persentage * selectedDateCount / days / 100,
                                        2
                                    )
                                } ${selectedCurrency.name}"
                            }
                        selectedValue = grade.id
                        return@breaking
                    }
                }
            }
        }
    }

    /**
     * round(12.3456, 2) scales by 100, rounds 1234.56 to 1235, then divides back to give 12.35; a
     * negative precision throws.
     */
    fun round(value: Double, precision: Int): Double {
        require(precision >= 0)
        val scale = 10.0.pow(precision.toDouble()).toLong()
        return Math.round(value * scale) / scale.toDouble()
    }

    fun textViewAmountText(): LiveData<String> = textViewAmountText

    fun textViewPercentText(): LiveData<String> = textViewPercentText
}
