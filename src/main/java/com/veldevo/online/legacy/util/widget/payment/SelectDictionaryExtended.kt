/*
 * A payment-form widget that shows one selectable dictionary field (title, body, optional icon and
 * info button) and stores the chosen item's id as its input value. If a default id is given,
 * construction starts a background load of the list from the link. Otherwise it builds a picker
 * fragment that is given the link instead. A click on the root opens that picker as a bottom
 * sheet, and a click on an item in it calls onClick, which closes the picker and records the item
 * through setSelectedItemData. After a successful load, the default is applied only if
 * initiallizeDefaultValue was called before the load finished.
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
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.PaymentRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.SelectDictionaryExtendedFragment

class SelectDictionaryExtended(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    var icon_url: String? = null,
    var input_placeholder: String? = null,
    var input_name: String,
    var input_type: String,
    val type: String?,
    val link: String?,
    val fields: java.util.HashMap<String, PaymentInputType>,
    val dependencies: java.util.ArrayList<PaymentData.Dependencies>?,
    val default_id: String? = null,
    val default_value: String? = null,
    val search_placeholder: String? = null,
    val info: PaymentData.Info?,
    val hint: String?
) : View.OnClickListener, IBottomSheetDialogListener {

    /**
     * True while the picker is open. Item clicks and onDialogHide clear it, and onRootClick checks
     * it so the picker is not shown twice.
     */
    var isShown: Boolean = false
    /**
     * The selected item. Null means nothing is chosen yet, which isFieldSelected reports as an
     * error.
     */
    var default: DictionaryExtendedData? = null
    var input_value: String? = null
    lateinit var binding: WidgetPaymentSelectBanksBinding
    var fragment: SelectDictionaryExtendedFragment? = null
    /**
     * Set to null again when the load finishes or is cancelled, so the null check in init only
     * blocks a second start while a load is running.
     */
    private var task: AsyncList? = null

    private var arrayList: ArrayList<DictionaryExtendedData>? = null
    /**
     * Records whether initiallizeDefaultValue ran. onPostExecute reads it to decide whether to
     * apply default_id.
     */
    private var callbackInitiallizedDefaultValueCalled = false

    init {

        // With a default id the list is loaded up front so the default can be selected;
        // otherwise the fragment loads the list itself from the link.
        if (!type.isNullOrEmpty() && !link.isNullOrEmpty() && type.contains("url")) {
            if (!default_id.isNullOrEmpty()) {
                if (task == null) {
                    task = AsyncList()
                    task!!.execute(link)
                }
            } else {
                if (fragment == null) {
                    fragment = SelectDictionaryExtendedFragment.newInstance(
                        link,
                        input_name,
                        this,
                        this,
                        search_placeholder = search_placeholder
                    )
                }
            }
        }

        binding = WidgetPaymentSelectBanksBinding.inflate(layoutInflater)

        icon_url?.let {
            Glide.with(context).load(it).into(binding.imageView)
        }

        binding.root.setOnClickListener(SelectDictionaryExtendedClickListener(this, 0))

        // The placeholder fills both title and body. The body is later replaced by the selected
        // item's name or by the error text.
        input_placeholder?.let {
            setTitle(it)
            setBody(it)
        }

        // The info icon stays hidden unless info text exists. onInfoClick still skips empty text.
        if (info?.text != null) {
            binding.imageViewInfo.visibility = View.VISIBLE
            binding.imageViewInfo.setOnClickListener(SelectDictionaryExtendedClickListener(this, 1))
        }
    }

    /**
     * Throws ClassCastException if context is not a PaymentActivity. A prebuilt fragment (from
     * init, or from the loaded list) is shown as is. Otherwise a new one is built, but only for a
     * "url" type with a link, and only while the picker is not open. Example: after a successful
     * default load, the first click shows the fragment holding the loaded list without building a
     * new one.
     */
    private fun onRootClick() {
            val activity = context as PaymentActivity
            if (fragment == null || isShown) {
                if (type.isNullOrEmpty()) {
                    return
                }

                if (link.isNullOrEmpty()) {
                    return
                }

                if (type.contains("url")) {
                    if (!isShown) {
                        fragment = SelectDictionaryExtendedFragment.newInstance(
                            link,
                            input_name,
                            this,
                            this,
                            search_placeholder = search_placeholder
                        )
                        fragment!!.show(activity.supportFragmentManager, "SelectBanks")
                        isShown = true
                    }
                }
            } else {
                fragment!!.show(activity.supportFragmentManager, "SelectBanks")
                isShown = true
            }
    }

    private fun onInfoClick() {
        info?.text?.let { text ->
            if (text.isNotEmpty()) {
                val dialog = ActionDialog(context as Activity, null)
                dialog.DialogInformation(text)
            }
        }
    }

    /**
     * Static entry points that forward to the private handlers. The view argument is not passed
     * on.
     */
    companion object {
        @JvmStatic
        fun onRootClick(dictionary: SelectDictionaryExtended, view: View) = dictionary.onRootClick()

        @JvmStatic
        fun onInfoClick(dictionary: SelectDictionaryExtended, view: View) = dictionary.onInfoClick()
    }

    /**
     * Scans the loaded list for the first item whose id equals default_id. If nothing matches, or
     * the list is null or empty, the current selection is left unchanged.
     */
    private fun setDefaultValue() {
        default_id?.let { default_id ->
            arrayList?.let { list ->
                if (list.size > 0) {
                    // Clears the flag, so a later load does not apply the default again unless
                    // initiallizeDefaultValue is called again.
                    callbackInitiallizedDefaultValueCalled = false
                    for (data: DictionaryExtendedData in list) {
                        if (data.id == default_id) {
                            setSelectedItemData(data)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Only sets the flag. The default is selected in onPostExecute, so a call made after the load
     * has finished has no effect.
     */
    fun initiallizeDefaultValue() {
        callbackInitiallizedDefaultValueCalled = true
    }

    /**
     * Has a side effect: when nothing is selected, the body turns the error colour and shows the
     * fill-field message. Example: with placeholder Bank, the body reads that message followed by
     * "Bank" in quotes.
     */
    val isFieldSelected: Boolean get() {
        if (default == null) {
            binding.textViewBody.setTextColor(context.resources.getColor(R.color.colorError))
            binding.textViewBody.text =
                "${context.getString(R.string.payment_message_fill_field)} \"${input_placeholder.orEmpty()}\""
            return false
        }
        return true
    }

    /**
     * The clicked view must carry a DictionaryExtendedData under the R.id.data tag, or the cast
     * throws.
     */
    override fun onClick(v: View) {
        fragment?.dismiss()
        isShown = false

        setSelectedItemData(v.getTag(R.id.data) as DictionaryExtendedData)
    }

    override fun onDialogHide() {
        isShown = false
    }

    fun setBody(body: String) {
        // Resets the colour to black, which also clears the error colour set by isFieldSelected.
        binding.textViewBody.setTextColor(context.resources.getColor(com.veldevo.online.common.R.color.colorBlack))
        binding.textViewBody.text = body
    }

    fun setTitle(title: String) {
        binding.textViewHead.text = title
    }

    fun setSelectedItemData(data: DictionaryExtendedData) {
        setBody(data.name)
        default = data
        input_value = data.id
    }

    /**
     * An inner class, so it can read and write the widget's list, fragment and task fields.
     * params[0] is the link.
     */
    inner class AsyncList :
        AsyncTask<String, Void, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String): ResponseData<Any> {
            return PaymentRepository(context).requestSelectDictionaryServiceItem(params[0])
        }

        override fun onPostExecute(o: ResponseData<Any>) {
            super.onPostExecute(o)
            if (o.status === NetworkStatus.SUCCESS) {
                // Unchecked cast, which assumes the repository returns a list of
                // DictionaryExtendedData on success.
                arrayList = o.data as ArrayList<DictionaryExtendedData>

                // Builds the picker from the loaded list, with no link, only when no fragment
                // exists and the list is not empty.
                if (fragment == null) {
                    if (arrayList != null && arrayList!!.size > 0) {
                        fragment = SelectDictionaryExtendedFragment.newInstance(
                            null,
                            input_name,
                            arrayList = arrayList,
                            callback = this@SelectDictionaryExtended,
                            listener = this@SelectDictionaryExtended
                        )
                    }
                }

                if (callbackInitiallizedDefaultValueCalled) {
                    setDefaultValue()
                }
            } else if (o.status === NetworkStatus.ERROR) {
                // Only ERROR is passed to ErrorHandler. Any other status is ignored apart from
                // clearing task.
                ErrorHandler(context as Activity, o).Handle()
            }
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
        }
    }
}
