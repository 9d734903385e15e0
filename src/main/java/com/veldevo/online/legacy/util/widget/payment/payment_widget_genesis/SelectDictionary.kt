/*
 * Builds a picker field for a payment form, whose items come from the accounts passed in as
 * DictionaryData entries. Tapping the widget shows one shared DictionaryListFragment. The fragment
 * reports a choice through onClick, with the item stored in the view's tag, and a close through
 * onDialogHide. Each choice goes through setItem, which shows the value, stores it and, when
 * currencies and a listener are given, notifies the listener about the matching currency.
 * isFieldSelected checks that a choice exists.
 */
package com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core.menu.model.ExchangesData
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.databinding.WidgetPaymentSelectDictionaryBinding
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.service.callback.IOnCurrencyExchangeChangeListener
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.view.ui.activities.IdentificationFormActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.DictionaryListFragment

class SelectDictionary(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    val params: PaymentData.Params,
    var arrayListAccounts: ArrayList<AccountsData>? = null,
    var currencies: ArrayList<ExchangesData>? = null,
    var onCurrencyChangedListener: IOnCurrencyExchangeChangeListener? = null
) : View.OnClickListener, IBottomSheetDialogListener {

    lateinit var binding: WidgetPaymentSelectDictionaryBinding
    var dictionaryData: DictionaryData? = null
    /**
     * Filled only from arrayListAccounts in init. With no accounts it stays empty, and
     * isFieldSelected then always returns false.
     */
    var arrayList = ArrayList<DictionaryData>()
    val fragment: DictionaryListFragment
    var isShown = false

    init {

        arrayListAccounts?.let {

            if (it.size > 0) {
                it.forEach {
                    arrayList.add(DictionaryData(it.id, it.name.toString(), it.img))
                }
            }
        }

        binding = WidgetPaymentSelectDictionaryBinding.inflate(layoutInflater)
        // The fragment is created once, with this as both its click and hide listener, and reused
        // for every show.
        fragment =
            DictionaryListFragment.newInstance(arrayList, params.input_name, this, this)

        //Define listeners
        binding.root.setOnClickListener {
            // isShown stops the same fragment from being shown twice. It is reset on selection or
            // hide, and the context must be a FragmentActivity.
            if (!isShown) {
                fragment.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "Dictionary"
                )
                isShown = true
            }
        }

        // The placeholder is both the heading and the first body text until a choice replaces the
        // body.
        if (params.input_placeholder != null) {
            setTitle(params.input_placeholder!!)
            setBody(params.input_placeholder!!)
        }

        //set default
        if (params.value?.default_id != null) {
            // default_id is tried first and default_value otherwise, both compared with item keys.
            // If nothing matches, nothing is selected. A match runs setItem, which can already
            // notify the currency listener during construction.
            initiallizeByDefaultId(params.value?.default_id)
        } else if (params.value?.default_value != null) {
            initiallizeByDefaultId(params.value?.default_value)
        }

        if (!params.info?.text.isNullOrEmpty()) {
            binding.imageViewInfo.visibility = View.VISIBLE

            binding.imageViewInfo.setOnClickListener {
                ActionDialog(
                    context as Activity, null
                ).DialogInformation(params.info?.text!!)
            }
        }

        if(context is IdentificationFormActivity){
            binding.imageView.visibility = View.GONE
        }

    }


    /**
     * Only the first currency whose id equals the item key is reported, and return leaves setItem
     * right after it.
     */
    private fun setItem(it: DictionaryData) {
        setBody(it.value)
        dictionaryData = it
        isShown = false

        // notify the listener about the currency whose id matches the selected key
        if (onCurrencyChangedListener != null && currencies != null) {
            currencies!!.forEach { currency ->
                if (currency.id == it.key) {
                    onCurrencyChangedListener!!.IOnCurrencyExchangeChanged(currency)
                    return
                }
            }
        }
    }

    fun isFieldSelected(): Boolean {

        // On failure the body shows the message in the error colour. The next setBody call
        // restores black.
        if (dictionaryData == null || arrayList.size <= 0) {
            binding.textViewBody.setTextColor(context.resources.getColor(R.color.colorError))
            binding.textViewBody.text =
                context.getString(R.string.payment_message_fill_field) + " \"" + (params.input_placeholder ?: "") + "\""
            return false
        }

        return true
    }

    /**
     * Returns the display value of the chosen item, or null when nothing is chosen.
     */
    fun getSelectedValueById(): String? {
        return dictionaryData?.value
    }

    fun initiallizeByDefaultId(value: String?) {
        arrayList.forEach {
            if (it.key == value) {
                setItem(it)
                return
            }
        }
    }

    /**
     * The tapped view must carry a DictionaryData under R.id.data, or the cast throws.
     */
    override fun onClick(v: View) {

        fragment.dismiss()

        val data: DictionaryData = v.getTag(R.id.data) as DictionaryData
        setItem(data)
    }

    override fun onDialogHide() {
        isShown = false
    }

    fun setTitle(title: String) {
        binding.textViewHead.text = title
    }

    fun setBody(body: String) {
        binding.textViewBody.setTextColor(context.resources.getColor(com.veldevo.online.common.R.color.colorBlack))
        binding.textViewBody.text = body
    }

}
