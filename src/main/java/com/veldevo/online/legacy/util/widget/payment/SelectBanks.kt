/*
 * Builds a bank picker row whose click opens a SelectBankFragment bottom sheet, and records the
 * chosen bank as this input's value. When default_id is given, construction starts AsyncGetBanks,
 * whose result feeds both a list-backed fragment and the default selection; otherwise the fragment
 * is given the link instead of a loaded list. A selection arrives through onClick, shows the
 * bank's bic, stores its id in input_value and copies bank properties into dependent label fields.
 * isShown, fragment, arrayList and the default-value flag are shared between the click handler,
 * the dialog callbacks and the background task.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.databinding.WidgetPaymentSelectBanksBinding
import com.veldevo.online.legacy.service.model.BankData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.SelectBankFragment

class SelectBanks(
    private var context: Context,
    private val layoutInflater: LayoutInflater,
    var icon_url: String? = null,
    var input_placeholder: String? = null,
    var input_name: String,
    var input_type: String,
    val type: String?,
    val link: String?,
    val fields: HashMap<String, PaymentInputType>,
    val dependencies: ArrayList<PaymentData.Dependencies>?, val default_id: String? = null,
    val default_value: String? = null
) : View.OnClickListener, IBottomSheetDialogListener {
    var fragment: SelectBankFragment? = null
    var isShown: Boolean = false
    var binding: WidgetPaymentSelectBanksBinding
    var input_value: String? = null
    var bankData: BankData? = null
    private var task: AsyncGetBanks? = null
    private var arrayList: ArrayList<BankData>? = null
    private var callbackInitiallizedDefaultValueCalled = false

    init {
        // Only a non-empty link with a type containing "url" sets up a picker; otherwise fragment
        // stays null and clicks do nothing.
        if (!type.isNullOrEmpty() && !link.isNullOrEmpty() && type?.contains("url") == true) {
            // With a default value the bank list is loaded up front so the default can be selected
            if (!default_id.isNullOrEmpty()) {
                if (task == null) {
                    task = AsyncGetBanks()
                    task?.execute(link)
                }
            } else {
                if (fragment == null)
                    fragment = SelectBankFragment.newInstance(link, input_name, this, this)
            }
        }
        binding = WidgetPaymentSelectBanksBinding.inflate(layoutInflater)
        if (icon_url != null) {
            Glide.with(context)
                .load(icon_url!!)
                .into(binding.imageView)
        }

        binding.root.setOnClickListener {
            val activity = context as PaymentActivity
            // An existing, hidden fragment is shown directly; while one is shown, further clicks
            // return early, so the sheet is never shown twice.
            if (fragment == null || isShown) {

                if (!type.isNullOrEmpty() && !link.isNullOrEmpty() && type?.contains("url") == true) {
                    if (!isShown) {
                        // Reached when the preloaded list has not arrived yet or came back empty,
                        // so the sheet is built from the link instead.
                        fragment = SelectBankFragment.newInstance(link, input_name, this, this)
                    } else {
                        return@setOnClickListener
                    }
                } else {
                    return@setOnClickListener
                }
            }
            fragment!!.show(activity.supportFragmentManager, "SelectBanks")
            // onClick and onDialogHide clear this flag again.
            isShown = true
        }
        if (input_placeholder != null) {
            setTitle(input_placeholder!!)
            setBody(input_placeholder!!)
        }
    }

    /**
     * Only fields whose input_type is "label" and whose key equals inputName are written, and
     * their data is cast to LabelOutputType.
     */
    private fun findLabelAndSetValue(inputName: String, text: String) {
        fields.forEach {
            if (it.value.input_type.equals("label") && it.key.equals(inputName)) {
                (it.value.data as LabelOutputType).setBody(text)
            }
        }
    }

    /**
     * Dependencies missing either input_name or item_property are skipped; for each of the others,
     * the bank's value for item_property goes into the label field named input_name.
     */
    private fun initiallizeDependecies(data: BankData) {
        dependencies?.let {
            for (i in it) {
                if (i.input_name.isNullOrEmpty()) continue
                if (i.item_property.isNullOrEmpty()) {
                    continue
                }
                findLabelAndSetValue(i.input_name as String, data.getValueByJsonParamterName(i.item_property as String))
            }
        }
    }

    /**
     * The flag is set before trying, so if the list has not loaded yet, onPostExecute applies the
     * default when it arrives.
     */
    fun initiallizeDefaultValue() {
        callbackInitiallizedDefaultValueCalled = true
        setDefaultValue()
    }

    override fun onClick(v: View) {
        fragment?.dismiss()
        isShown = false
        // The clicked row must carry its BankData under the R.id.data tag, or this cast throws.
        val data = v.getTag(R.id.data) as BankData
        setSelectedItemData(data)
    }

    override fun onDialogHide() {
        isShown = false
    }

    fun setBody(body: String) {
        binding.textViewBody.text = body
    }

    fun setTitle(title: String) {
        binding.textViewHead.text = title
    }

    fun setSelectedItemData(data: BankData) {
        setBody(data.bic as String)
        bankData = data
        input_value = data.id
        initiallizeDependecies(data)
    }

    /**
     * Nothing happens until default_id is set and a non-empty list is loaded.
     */
    private fun setDefaultValue() {
        if (default_id != null) {
            if (arrayList != null) {
                if (arrayList!!.size > 0) {
                    // The flag is cleared once a non-empty list exists, even when no item matches
                    // default_id, so a late fetch does not apply the default again.
                    callbackInitiallizedDefaultValueCalled = false
                    val data = arrayList?.find { i ->
                        i.id == default_id
                    }
                    if (data != null) setSelectedItemData(data)
                }
            }
        }
    }

    inner class AsyncGetBanks : AsyncTask<String, Void, ResponseData<Any>>() {

        /**
         * params[0] is the link passed to execute during construction.
         */
        override fun doInBackground(vararg params: String): ResponseData<Any> {
            val repo = PaymentRepository(context)
            return repo.requestServiceItems(params[0])
        }

        override fun onPostExecute(o: ResponseData<Any>) {
            super.onPostExecute(o)

            if (o.status === NetworkStatus.SUCCESS) {
                val data = o.data as ArrayList<BankData>
                arrayList = data
                // A fragment that already exists is kept; an empty list leaves it null, so the
                // click handler builds one from the link.
                if (fragment == null)
                    if (arrayList != null) {
                        if (arrayList!!.size > 0) {
                            fragment = SelectBankFragment.newInstance(null, input_name, this@SelectBanks, this@SelectBanks, arrayList)
                        }
                    }

                // The default is applied here if initiallizeDefaultValue ran before the list
                // arrived; a later call applies it itself.
                if (callbackInitiallizedDefaultValueCalled) setDefaultValue()

            } else if (o.status === NetworkStatus.ERROR) {
                // Error handling requires the context to be an Activity.
                ErrorHandler(context as Activity, o).Handle()
            }
            // Clearing the reference lets a finished or cancelled task be collected.
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
        }
    }
}
