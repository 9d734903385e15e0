/*
 * Builds a payment-form card widget that shows a title, a subtitle, an icon, a percentage and an
 * amount. onCreateView inflates the card layout, binds its views and gets a CardTypeViewModel
 * through a factory built from params. onViewCreated then fills the texts from the view model's
 * params and attaches four observers. onCreateView must run before onViewCreated, inputType, key,
 * value or getDataChangListener, because the lateinit views and viewModel are assigned only there.
 * applyAmountLimits changes the AmountInputType objects held in the fields map in place.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.mvvm.module.payment.widget.callback.IPaymentWidgetCard
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.CardTypeViewModel
import com.veldevo.online.legacy.mvvm.module.payment.widget.vm.vmpf.ViewModelProviderFactory
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.BasePaymentType
import com.veldevo.online.legacy.util.widget.payment.AmountInputType

import java.util.HashMap

class CardType(
    fields: HashMap<String, PaymentInputType>,
    context: Context,
    params: PaymentData.Params,
    layoutInflater: LayoutInflater,
    lifecycleOwner: LifecycleOwner,
    owner: ViewModelStoreOwner,
    parentView: LinearLayout
) : BasePaymentType(
    context,
    params,
    layoutInflater,
    lifecycleOwner,
    owner,
    parentView
) {
    override lateinit var view: View
    private lateinit var textViewTitle: TextView
    private lateinit var textViewSubTitle: TextView
    private lateinit var textViewAmount: TextView
    private lateinit var textViewPercent: TextView
    private lateinit var imageView: ImageView
    private lateinit var viewModel: CardTypeViewModel

    /**
     * This is the same map object that was passed to the constructor, so changes made here are
     * visible to every holder of that map.
     */
    var fields: HashMap<String, PaymentInputType>
    init {
        this.fields = fields
    }

    /**
     * Throws if params.input_type is null.
     */
    override val inputType: String
        get() = viewModel.params.input_type!!

    val key: String
        get() = viewModel.params.input_name!!

    val value: String?
        get() = viewModel.selectedValue

    private fun showIcon(icon: String?) {
        // The icon name is appended to the repository's base image URL after a slash.
        val imgUrl = MySingletonRepository(context).imgUrl
        Glide.with(context).load("$imgUrl/$icon").into(imageView)
    }

    private fun showAmount(s: String?) {
        // A null amount throws here, while showPercent accepts null.
        textViewAmount.text = Styleable(context).customStyleText(s!!, ".")
    }

    private fun showPercent(s: String?) {
        textViewPercent.text = s
    }

    // Copies the selected account's amount limits onto the first "amount" input field
    private fun applyAmountLimits(data: AccountsData) {
        // Only the first "amount" entry in HashMap iteration order is updated. If no such entry
        // exists, nothing changes.
        for ((_, value) in fields) {
            if (value.input_type != "amount") {
                continue
            }
            // Amount entries must carry AmountInputType data; any other type makes this cast throw
            // ClassCastException.
            val inputType = value.data as AmountInputType
            inputType.max_amount_of_service = data.max_amount
            inputType.min_amount_of_service = data.min_amount
            break
        }
    }

    /**
     * Returns the view model as the IPaymentWidgetCard change listener.
     */
    fun getDataChangListener(): IPaymentWidgetCard {
        return viewModel
    }

    override fun onCreateView(parent: ViewGroup?, params: PaymentData.Params) {
        view = layoutInflater.inflate(R.layout.widget_payment_card, parent, false)
        imageView = view.findViewById(R.id.imageView)
        textViewTitle = view.findViewById(R.id.textViewTitle)
        textViewPercent = view.findViewById(R.id.textViewPercent)
        textViewSubTitle = view.findViewById(R.id.textViewSubTitle)
        textViewAmount = view.findViewById(R.id.textViewAmount)
        // params is changed before the factory receives it, so a view model created here sees
        // max_length 200000.
        params.max_length = 200000

        // If owner's store already holds a CardTypeViewModel, that instance is returned and the
        // factory and these params are not used. Cards sharing one owner therefore share one view
        // model.
        viewModel = ViewModelProvider(owner, ViewModelProviderFactory(params)).get(CardTypeViewModel::class.java)

    }

    override fun onViewCreated() {
        // When params.value is null, these texts are set to null and show as empty.
        textViewTitle.text = viewModel.params.value?.title
        textViewSubTitle.text = viewModel.params.value?.sub_title
        textViewPercent.text = viewModel.params.value?.percentage
        // The amount is set only when calculated_amount exists; otherwise the layout's own text
        // stays.
        viewModel.params.value?.calculated_amount?.let {
            textViewAmount.text =
                Styleable(context).customStyleText(it, ".")
        }

        // The integer tells CardTypeObserver its source: 0 for the icon, 1 for the selected
        // account, 2 for the percent and 3 for the amount. The observers stop when lifecycleOwner
        // is destroyed.
        viewModel.getIconUrl().observe(lifecycleOwner, CardTypeObserver(this, 0))

        viewModel.selectedAccount.observe(lifecycleOwner, CardTypeObserver(this, 1))

        viewModel.textViewPercentText().observe(lifecycleOwner, CardTypeObserver(this, 2))

        viewModel.textViewAmountText().observe(lifecycleOwner, CardTypeObserver(this, 3))
    }

    /**
     * Static bridges that let callers holding a CardType instance reach its private methods.
     */
    companion object {
        @JvmStatic
        fun showIcon(cardType: CardType, icon: String?) = cardType.showIcon(icon)

        @JvmStatic
        fun applyAmountLimits(cardType: CardType, data: AccountsData) = cardType.applyAmountLimits(data)

        @JvmStatic
        fun showPercent(cardType: CardType, s: String?) = cardType.showPercent(s)

        @JvmStatic
        fun showAmount(cardType: CardType, s: String?) = cardType.showAmount(s)
    }

}
