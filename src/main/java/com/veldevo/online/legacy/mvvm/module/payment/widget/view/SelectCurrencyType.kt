/*
 * Shows a payment-form widget where the user picks one currency from a row of cards, with a header
 * icon and a title, and narrows the account selectors to that currency. onCreateView inflates the
 * layout and gets the ViewModel. onViewCreated must run after it, because it uses the lateinit
 * views and ViewModel. It registers one SelectCurrencyTypeObserver each for the icon, the items
 * and the selected item. The companion exposes static entry points to the private methods. A card
 * click goes through setSelectedItem, which repaints the cards and stores the choice in the
 * ViewModel.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.mvvm.module.payment.widget.callback.IPaymentWidgetCard
import com.veldevo.online.legacy.mvvm.module.payment.widget.model.SelectCurrencyItemModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.SelectCurrencyTypeViewModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.vmpf.ViewModelProviderFactory
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.BasePaymentType
import com.veldevo.online.legacy.util.helpers.payment.ChangeViewVisibilityByID
import com.veldevo.online.legacy.util.widget.payment.DefaultInputType
import com.veldevo.online.legacy.util.widget.payment.SelectAccountType

/**
 * paymentFields is shared with the rest of the form and keyed by field name. This widget reads the
 * account fields and the delivery address field from it and casts their data to the widget types.
 */
class SelectCurrencyType(context: Context, val paymentFields: HashMap<String, PaymentInputType>, val _params: PaymentData.Params, layoutInflater: LayoutInflater, lifecycleOwner: LifecycleOwner, owner: ViewModelStoreOwner, private val serviceType: String?, private val changeViewVisibilityByID: ChangeViewVisibilityByID): BasePaymentType(context, _params, layoutInflater, lifecycleOwner, owner), View.OnClickListener{

    private lateinit var viewModel: SelectCurrencyTypeViewModel
    override lateinit var view: View

    private lateinit var linearLayout: LinearLayout
    private lateinit var imageView: ImageView
    private lateinit var textViewTitle: TextView

    /**
     * When this is null, a selection only filters the account fields.
     */
    var currencyChangedListener: IPaymentWidgetCard ?= null

    override fun onCreateView(parent: ViewGroup?, model: PaymentData.Params) {
        view = layoutInflater.inflate(R.layout.widget_payment_select_currency, parent, false)
        linearLayout = view.findViewById(R.id.linearLayout) as LinearLayout
        imageView = view.findViewById(R.id.imageView) as ImageView
        textViewTitle = view.findViewById(R.id.textViewTitle) as TextView

        // The ViewModel is scoped to owner and keyed by the params object, so each widget built
        // from its own params gets its own SelectCurrencyTypeViewModel instance.
        viewModel = ViewModelProvider(owner, ViewModelProviderFactory(model)).get(SelectCurrencyTypeViewModel::class.java.name + ":" + System.identityHashCode(model), SelectCurrencyTypeViewModel::class.java)
    }

    override fun onViewCreated() {
        textViewTitle.text = viewModel.params.input_placeholder

        viewModel.getIconUrl().observe(lifecycleOwner, SelectCurrencyTypeObserver(this, 0))

        viewModel.getItems().observe(lifecycleOwner, SelectCurrencyTypeObserver(this, 1))

        viewModel.getSelectedItem().observe(lifecycleOwner, SelectCurrencyTypeObserver(this, 2))
    }

    companion object {
        @JvmStatic
        fun loadIcon(type: SelectCurrencyType, url: String?) = type.loadIcon(url)

        @JvmStatic
        fun renderItems(type: SelectCurrencyType, items: List<SelectCurrencyItemModel?>) = type.renderItems(items)

        @JvmStatic
        fun notifyItemSelected(type: SelectCurrencyType, model: SelectCurrencyItemModel?) {
            model?.let { item -> type.notifyItemSelected(item) }
        }
    }

    /**
     * Every entry must be non-null because of the !! below. Each card carries its model in its
     * tag, which onClick and refreshItems read back.
     */
    private fun renderItems(items: List<SelectCurrencyItemModel?>){
        items.forEach {
            var view = layoutInflater.inflate(R.layout.widget_payment_select_currency_item, linearLayout, false)

            view.setOnClickListener(this)
            bindView(view, it!!)
            linearLayout.addView(view)
        }
    }

    private fun notifyItemSelected(model: SelectCurrencyItemModel){
        currencyChangedListener?.onSelectCurrencyTypeDataSelected(model)
        showAccountsByCurrencyISO(model.name)
    }

    /**
     * Colours are chosen from isSelected alone. Storing the model in the tag lets later repaints
     * work without the original list.
     */
    private fun bindView(view: View, model: SelectCurrencyItemModel){
        if(model.isSelected){
            view.findViewById<CardView>(R.id.cardView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.button_color))

            view.findViewById<TextView>(R.id.textView).setTextColor(
                ContextCompat.getColor(context,
                    R.color.colorWhite)
            )
        } else {
            view.findViewById<CardView>(R.id.cardView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.widget_payment_select_currency_item_disable_color))

            view.findViewById<TextView>(R.id.textView).setTextColor(
                ContextCompat.getColor(context,
                    com.veldevo.online.core_ui.R.color.primary_text_color)
            )
        }
        view.findViewById<TextView>(R.id.textView).text = model.name

        view.tag = model
    }

    /**
     * Marks each card selected only when its id equals the chosen id, then repaints it. For
     * example, with cards a and b and model b, card a turns grey and card b turns highlighted.
     */
    private fun refreshItems(model: SelectCurrencyItemModel?){
        if(linearLayout.childCount > 0){

            for(i in 0..(linearLayout.childCount -1)){
                var view = linearLayout.getChildAt(i)

                val item = view.tag as SelectCurrencyItemModel
                item.isSelected = item.id.equals(model?.id)

                bindView(view, item)
            }
        }
    }

    /**
     * The tag is the same object bound in bindView. refreshItems recomputes isSelected for every
     * card from the id anyway.
     */
    override fun onClick(v: View) {
        val model = (v.tag as SelectCurrencyItemModel)
        model.isSelected = true
        setSelectedItem(model)
    }

    /**
     * The image path is appended to the repository's base URL after a slash, so for example the
     * base plus "eur.png" gives base + "/eur.png".
     */
    private fun loadIcon(url: String?){
        var repository = MySingletonRepository(context)
        val URL = repository.getIMGUrl() + "/" + url

        Glide.with(context)
            .load(URL)
            .into(imageView)
    }

    /**
     * Only the from and to account fields of type select_accounts are filtered, and their data
     * must be a SelectAccountType or the cast throws.
     */
    private fun showAccountsByCurrencyISO(currencyIso: String?){
        paymentFields.forEach {
            val key = it.key
            val field = it.value

            if(field.input_type.equals("select_accounts")){
                val accountType = field.data as SelectAccountType
                if(key.equals("from_account_id") || key.equals("to_account_id")){
                    accountType.showByCurrency(currencyIso)
                }
            }
        }
    }

    /**
     * Re-applies the account filter from the currently stored selection. It does nothing if
     * nothing is selected yet.
     */
    fun filtrAccounts(){
        val value = viewModel.getSelectedItem().value
        if(value != null){
            showAccountsByCurrencyISO(value.name)
        }
    }


    fun callObservers(){
        viewModel.callObservers()
    }
    /**
     * Restores the normal title colour. setSelectedItem calls it, so any pick clears the error
     * look set by showErrorView.
     */
    fun removeErrorView(){
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.subTextColor))  }
    fun showErrorView(){
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.colorError))
    }

    /**
     * The id of the selected item, or null when none is stored.
     */
    val value: String?
        get() = viewModel.getSelectedItem().value?.id

    fun getSelectedCurrencyObserver(): LiveData<SelectCurrencyItemModel?>{
        return viewModel.getSelectedItem()
    }

    /**
     * Throws if the params have no input_type.
     */
    override val inputType: String
        get() = viewModel.params.input_type!!

    /**
     * The cards are repainted before the choice is stored in the ViewModel, and a null model
     * deselects the cards.
     */
    fun setSelectedItem(model: SelectCurrencyItemModel?){
        removeErrorView()
        refreshItems(model)
        viewModel.setSelectedItem(model)

        if(serviceType == "NEEW_ORDER_CARD"){
            // The delivery address field is shown only for the "yes" option and cleared on every change
            changeViewVisibilityByID.changeVisibility("delivery_address", model?.id == "yes")

            // Only a DefaultInputType value is cleared. A missing field or other data type is left
            // alone.
            val field = paymentFields.get("delivery_address")
            if(field != null){
                val data = field.data
                if(data is DefaultInputType){
                    data.setValue("")
                }
            }
        }
    }
}
