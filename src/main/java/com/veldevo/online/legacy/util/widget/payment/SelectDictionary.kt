/*
 * A payment-form widget that lets the user pick one entry from a list and shows the choice in an
 * inflated head/body view. Construction fills the list from the accounts, applies default_id or a
 * fallback default value, and sends automatic-fill labels for dependencies to the label listener.
 * A pick from the list fragment arrives through onClick, which updates the body and selection,
 * notifies the currency listener and pushes external data to the labels; the "repeatable" key
 * opens a date picker instead. setItemData swaps the list contents later and rebuilds the
 * fragment, while isShown and onDialogHide keep the fragment from being shown twice.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core.extension_fun.loadImage
import com.veldevo.online.core.menu.model.ExchangesData
import com.veldevo.online.core.menu.model.LabelItems
import com.veldevo.online.core.menu.model.LabelResponseModel
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.databinding.WidgetPaymentSelectDictionaryBinding
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.service.callback.ILabelValueInitiallizeListener
import com.veldevo.online.legacy.service.callback.IOnCurrencyExchangeChangeListener
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.DictionaryListFragment

open class SelectDictionary(
    private val context: Context, private val layoutInflater: LayoutInflater,
    var icon_url: String? = null, var input_placeholder: String? = null,
    var input_name: String, var input_type: String,
    var arrayListAccounts: ArrayList<AccountsData>?,
    var currencies: ArrayList<ExchangesData>? = null,
    var onCurrencyChangedListener: IOnCurrencyExchangeChangeListener? = null,
    val default_id: String? = null,
    val default_value: String? = null, val info: PaymentData.Info?,
    val hint: String?,
    val is_readonly: Boolean = false,
    private val item: PaymentData.Params,
    private val onILabelValueInitiallizeListener: ILabelValueInitiallizeListener? = null
) : View.OnClickListener, IBottomSheetDialogListener {
    var isShown: Boolean = false

    var binding: WidgetPaymentSelectDictionaryBinding
    var arrayList: ArrayList<DictionaryData>
    var fragment: DictionaryListFragment
    /**
     * Current selection; null means nothing is chosen, and isFieldSelected then reports an error.
     */
    var dictionaryData: DictionaryData? = null

    init {
        binding = WidgetPaymentSelectDictionaryBinding.inflate(layoutInflater)
        arrayList = ArrayList<DictionaryData>()
        fragment = DictionaryListFragment.newInstance(arrayList, input_name, this, this)
        initDefultData()
        // initDefultData may already have selected an entry through default_id; only if it did not
        // does item.value.default_value become both the body text and the selection key, with an
        // empty value.
        if (dictionaryData == null) {
            if (item.value != null) {
                item.value?.default_value?.let {
                    setBody(it)
                    dictionaryData = DictionaryData(it, "")
                }
            }
        }
    }

    private fun setDefaultLabelValue() {
        val arr = ArrayList<LabelResponseModel>()

        item.value?.dependencies?.let {
            // Each dependency gets one label carrying the automatic-fill message and no items.
            for (it in it) {
                arr.add(
                    LabelResponseModel(
                        it.item_property,
                        context.getString(R.string.payment_message_filled_automatically),
                        ArrayList()
                    )
                )
            }
            // Called whenever dependencies is non-null, even when it is empty.
            onILabelValueInitiallizeListener?.setValueForLabels(arr, Color.BLACK)
        }
    }

    private fun setItem(item: DictionaryData) {
        setBody(item.value)
        dictionaryData = item
        // The first exchange whose id equals the selected key is reported, and the rest are
        // ignored. For example, if the ids are "1" and "2" and the key is "2", only the second
        // exchange is sent.
        if (onCurrencyChangedListener == null) return
        if (currencies == null) return
        for (it in currencies!!) {
            if (it.id != item.key) continue
            onCurrencyChangedListener?.IOnCurrencyExchangeChanged(it)
            break
        }
    }

    private fun setValueLabel(item: DictionaryData) {
        val arr = ArrayList<LabelResponseModel>()
        if (item.external_data != null) {
            // One label is added per external_data entry, and each label carries the whole
            // external_data list, not just its own entry.
            for (i in item.external_data!!) {
                val fieldKey = i.fieldKey
                arr.add(LabelResponseModel(fieldKey, items = arrayListOf(LabelItems(null, null, externalData = item.external_data!!))))
            }
        }
        // Called even when arr is empty.
        onILabelValueInitiallizeListener?.setValueForLabels(arr, Color.BLACK)
    }

    private fun updateFields(item: DictionaryData) {
        setItem(item)
        setValueLabel(item)
    }

    fun defaultTitle() {
        binding.textViewHead.text = input_placeholder
    }

    fun initDatas() {
        if (arrayListAccounts != null) {
            if (arrayListAccounts!!.size > 0) {
                for (i in arrayListAccounts!!) {
                    arrayList.add(DictionaryData(i.id, i.name.toString(), i.img, i.sub_name))
                }
            }
        }
    }

    /**
     * Clears the list, resets the dependency labels and drops any selection before rebuilding, so
     * it can be called again to restore the initial state.
     */
    fun initDefultData() {
        // clear arraylist
        arrayList.clear()
        setDefaultLabelValue()
        dictionaryData = null

        initDatas()
        icon_url?.let { binding.imageView.loadImage(it) }
        binding.root.setOnClickListener(SelectDictionaryClickListener(this, 0))

        // The title and fallback body are set only when the constructor's input_placeholder is
        // non-null; the title text itself comes from item.
        if (input_placeholder != null) {
            item.input_placeholder?.let { setTitle(it) }
            setBody(item.inputTitle ?: "Выберите из списка")
        }

        // At this point the list holds only account entries, so default_id can match only an
        // account id.
        if (default_id != null) {
            for (i in arrayList) {
                if (i.key == default_id) {
                    setItem(i)
                    break
                }
            }
        }

        // The info icon and its click handler are added only when info text is non-empty.
        if (info?.text.isNullOrEmpty()) return
        binding.imageViewInfo.visibility = View.VISIBLE
        binding.imageViewInfo.setOnClickListener(SelectDictionaryClickListener(this, 1))
    }

    /**
     * When nothing is selected, the body text is replaced with a red error naming the field; a
     * missing input_placeholder is named as empty.
     */
    val isFieldSelected: Boolean get() {
        if (dictionaryData == null) {
            binding.textViewBody.setTextColor(context.resources.getColor(R.color.colorError))
            binding.textViewBody.text =
                context.getString(R.string.payment_message_fill_field) + " \"${input_placeholder.orEmpty()}\""
            return false
        }
        return true
    }

    /**
     * Dismisses the list before handling the pick. The view's R.id.data tag must hold a
     * DictionaryData, or the cast throws.
     */
    override fun onClick(v: View) {
        fragment.dismiss()
        isShown = false
        val dict = v.getTag(R.id.data) as DictionaryData
        if (dict.key == "repeatable") {
            DateTimePicker.showDialog(context) { datePicker: DatePicker, year: Int, month: Int, day: Int ->
                val date = (if (day < 10) "0$day" else day).toString() + '.' +
                        (if (month < 9) "0${month + 1}" else (month + 1)) + '.' + year
                setBody(date)
                // A picked date becomes the selection key with an empty value; no currency or
                // label update follows.
                dictionaryData = DictionaryData(date, "")
            }
            return
        }
        updateFields(dict)
    }

    override fun onDialogHide() {
        isShown = false
    }


    // ----- public methods -----

    fun setBody(body: String, color: Int? = null) {
        // A null color falls back to black, which also clears the red error colour set by
        // isFieldSelected.
        binding.textViewBody.setTextColor(color ?: context.resources.getColor(com.veldevo.online.common.R.color.colorBlack))
        binding.textViewBody.text = body
    }

    /**
     * Every incoming item must have a non-null name, or the !! throws.
     */
    public fun setItemData(items: ArrayList<LabelResponseModel>) {
        this.arrayList.clear()

        items.forEach {
            it.items?.forEach {
                this.arrayList.add(
                    DictionaryData(
                        it.id,
                        it.name!!,
                        it.imageUrl,
                        external_data = it.externalData
                    )
                )
            }
        }
        // A new fragment is built over the refilled list, so later showFragment calls use it.
        fragment = DictionaryListFragment.newInstance(arrayList, input_name, this, this)

        // A single entry is selected automatically; otherwise only a default_id match is selected.
        // With neither, the earlier dictionaryData is kept, because this method never clears it.
        if (arrayList.size == 1) {
            updateFields(arrayList.first())
        } else if (default_id != null) {
            for (i in arrayList) {
                if (i.key == default_id) {
                    updateFields(i)
                    break
                }
            }
        }
    }

    fun setTitle(title: String) {
        binding.textViewHead.text = title
    }

    companion object {
        /**
         * Static entry points that only delegate to the instance methods.
         */
        @JvmStatic
        fun showFragmentOnClick(dictionary: SelectDictionary, view: View) = dictionary.showFragment()

        @JvmStatic
        fun showInfoOnClick(dictionary: SelectDictionary, view: View) {
            dictionary.showInfoDialog()
        }
    }

    fun showFragment() {
        // With an empty list, the info dialog is shown instead, and nothing is shown if info has
        // no text.
        if (arrayList.isEmpty()) {
            showInfoDialog()
            return
        }
        if (!isShown) {
            // Requires context to be a PaymentActivity; the cast throws otherwise.
            fragment.show((context as PaymentActivity).supportFragmentManager, "Dictionary")
            isShown = true
        }
    }

    fun showInfoDialog(): Boolean {
        // Returns true only when info text exists and the dialog was opened; context must be an
        // Activity.
        info?.text?.let {
            ActionDialog(context as Activity, null).DialogInformation(it)
            return true
        } ?: return false
    }
}
