/*
 * Shows a payment-form row for picking a card and records the chosen card's id as this input's
 * value. Tapping the row opens a SelectCardFragment sheet, and picking an item there comes back
 * through onClick. When a default id is given and the type contains "url", the card list is
 * fetched in the background at construction. The default is applied only once both that fetch has
 * finished and initiallizeDefaultValue has been called, in either order. Each selection writes
 * card properties into the label fields listed as dependencies and reports the sum of their
 * amounts to selectedCallback.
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
import com.veldevo.online.legacy.service.callback.ISelectDictionaryExtended
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.NewCardData
import com.veldevo.online.legacy.service.model.OrderCardData
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.SelectCardFragment

class SelectCard(
    private var context: Context,
    private val layoutInflater: LayoutInflater,
    var icon_url :String? = null,
    var input_placeholder:String? = null,
    var input_name:String,
    var input_type:String,
    val type:String?, val link:String?,
    val fields: HashMap<String, PaymentInputType>, val dependencies: ArrayList<PaymentData.Dependencies>?,
    val default_id:String? = null, val default_value:String? = null, val selectedCallback: ISelectDictionaryExtended): View.OnClickListener,
    IBottomSheetDialogListener {

    var binding: WidgetPaymentSelectBanksBinding
    /**
     * Id of the selected card; stays null until a card is selected.
     */
    var input_value: String? = null
    /**
     * Filled only by a successful AsyncGetCards response and read by setDefaultValue.
     */
    private var arrayList: ArrayList<NewCardData>? = null
    /**
     * Non-null while a fetch runs, so init starts at most one; cleared on completion or cancel.
     */
    private var task: AsyncGetCards? = null
    /**
     * Set after the sheet is shown and cleared by an item click or onDialogHide, so repeated taps
     * don't open a second sheet.
     */
    var isShown = false
    /**
     * Set by initiallizeDefaultValue and cleared once setDefaultValue finds a non-empty list.
     */
    private var callbackInitiallizedDefaultValueCalled = false
    var newCardData: NewCardData? = null
    var fragment: SelectCardFragment? = null
    init {
        if (!type.isNullOrEmpty() && !link.isNullOrEmpty()) {
            if (type.contains("url")){
                // With a default id the cards are fetched up front so the default can be selected
                if (!default_id.isNullOrEmpty()){
                    if (task == null)
                        task = AsyncGetCards().also { it.execute(link) }
                }else{
                    if (fragment == null)
                        fragment = SelectCardFragment.newInstance(link, input_name, this@SelectCard, this@SelectCard)
                }

            }
        }


        binding = WidgetPaymentSelectBanksBinding.inflate(layoutInflater)
        if (icon_url != null)
            Glide.with(context).load(icon_url!!).into(binding.imageView)

        binding.root.setOnClickListener {
            val activity = context as PaymentActivity

            var cardFragment = fragment
            // With no fragment, one is built from link, but only for "url" types; a tap while the
            // sheet is showing does nothing.
            if (cardFragment == null || isShown){
                if (type.isNullOrEmpty())
                    return@setOnClickListener
                if (link.isNullOrEmpty() || !type.contains("url"))
                    return@setOnClickListener
                if (isShown)
                    return@setOnClickListener
                cardFragment = SelectCardFragment.newInstance(link, input_name, this@SelectCard, this@SelectCard)
                fragment = cardFragment
            }

            // Non-null here because the branch above either returned or assigned it.
            cardFragment!!.show(activity.supportFragmentManager,"select_order_cards")
            isShown = true
        }
        if (input_placeholder != null){
            setTitle(input_placeholder!!)
            setBody(input_placeholder!!)
        }

    }

    /**
     * Finds the "label" field whose key equals inputName, shows body in it and returns its amount;
     * 0.0 when no field matches.
     */
    private fun findLabelAndSetValue(inputName: String, body: String): Double {
        for ((key, value) in fields) {
            if (value.input_type == "label" && key == inputName){
                val data = value.data as LabelOutputType
                data.setBody(body)
                return data.amount
            }
        }
        return 0.0
    }


    /**
     * Dependencies missing input_name or item_property are skipped. For example, two matching
     * labels with amounts 100.0 and 50.5 give onSelect(150.5). When dependencies is null, the
     * callback is not called.
     */
    private fun initiallizeDependecies(data: NewCardData) {
        if (dependencies != null) {
            var summ = 0.0
            for (item in dependencies) {
                if (!item.input_name.isNullOrEmpty()) {
                    if (item.item_property.isNullOrEmpty())
                        continue
                    summ += findLabelAndSetValue(item.input_name!!, data.getValueByJsonParamterName(item.item_property!!))
                }
            }
            selectedCallback.onSelect(summ)
        }
    }

    inner class AsyncGetCards : AsyncTask<String, Void, ResponseData<Any>>() {

        /**
         * Runs off the main thread; strings[0] is the link passed to execute.
         */
        override fun doInBackground(vararg strings: String): ResponseData<Any> {
            val repository = CardsRepository(context)
            return repository.requestSelectCard(strings[0])
        }

        /**
         * Runs on the main thread, so it can set view state and fields directly.
         */
        override fun onPostExecute(response: ResponseData<Any>) {
            super.onPostExecute(response)
            if (response.status === NetworkStatus.SUCCESS) {
                val responseData = response.data as OrderCardData
                arrayList = responseData.deposits
                // A sheet is built here only if none exists and the list is non-empty; otherwise
                // the tap handler builds one from link.
                if (fragment == null && arrayList != null){
                    if (arrayList!!.size > 0)
                        fragment = SelectCardFragment.newInstance(responseData.meta?.account_icons_url_host,
                            input_name,
                            this@SelectCard,
                            this@SelectCard,
                            arrayList,
                            responseData.meta?.account_icons_url_host)
                }
                // The default is applied only after initiallizeDefaultValue has been called; a
                // response that arrives first just stores the list, and that call applies it.
                if (callbackInitiallizedDefaultValueCalled)
                    setDefaultValue()
            } else if (response.status === NetworkStatus.ERROR) {
                val errorHandler = ErrorHandler(context as Activity, response)
                errorHandler.Handle()
            }
            // Cleared for every status, including ones that are neither SUCCESS nor ERROR.
            task = null
        }

        override fun onCancelled() {
            super.onCancelled()
            task = null
        }
    }

    fun setTitle(title: String){
        binding.textViewHead.text = title
    }

    fun setBody(body: String){
        binding.textViewBody.text = body
    }

    /**
     * Called for item views in the sheet; each view's R.id.data tag must hold a NewCardData or the
     * cast throws.
     */
    override fun onClick(v: View) {
        fragment?.dismiss()
        isShown = false
        setSelectedItemData(v.getTag(R.id.data) as NewCardData)

    }

    override fun onDialogHide() {
        isShown = false
    }

    /**
     * Updates the visible text, the stored card and the id before notifying dependents.
     */
    fun setSelectedItemData(data: NewCardData){
        setBody(data.name)
        newCardData = data
        input_value = data.id
        initiallizeDependecies(data)
    }


    private fun setDefaultValue(){
        if (default_id != null && arrayList != null){
            if (arrayList!!.size > 0) {
                // If default_id matches no card, the flag is still cleared and nothing is
                // selected. If the list is null, the flag stays set, so a later response applies
                // the default.
                callbackInitiallizedDefaultValueCalled = false
                for (data in arrayList!!) {
                    if (data.id == default_id) {
                        setSelectedItemData(data)
                        return
                    }
                }
            }
        }
    }

    fun initiallizeDefaultValue() {
        callbackInitiallizedDefaultValueCalled = true
        setDefaultValue()
    }

}
