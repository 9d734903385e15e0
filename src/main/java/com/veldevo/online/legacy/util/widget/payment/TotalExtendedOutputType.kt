/*
 * Builds the extended payment summary card, with rows for exchange rate, commission, bonus, amount
 * to be credited and total. The constructor inflates the binding, labels the rows, chooses which
 * rows are visible and renders zero values. After that, the payment flow pushes amount and
 * commission changes through the IPaymentTotalWidgetCallBack methods, and setAccountCurrency
 * changes the target currency. Amount, commission and bonus are kept in the service currency. The
 * total is converted to the account currency when the two differ, and each path first calls
 * checkCurrencyISO, which rejects a pair where both currencies differ and neither is TJS.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.KeyValue
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.databinding.WidgetPaymentOutputExtendedInfoBinding
import com.veldevo.online.legacy.service.callback.IAccountChangedListener
import com.veldevo.online.legacy.service.callback.IPaymentTotalWidgetCallBack
import com.veldevo.online.legacy.util.helpers.CurrencyHelper
import kotlin.math.pow

class TotalExtendedOutputType(private var context: Context, private val layoutInflater: LayoutInflater, private val itemData: PaymentData.Params, private var iconBaseURL : String ?, private var  paymentData : PaymentData, private var currencyHelper: CurrencyHelper):
    IPaymentTotalWidgetCallBack,IAccountChangedListener{

    /**
     * Internal keys that select a row in placeHolderSetValue and placeHolderVisibility; they are
     * compared by value and are never written to the views.
     */
    companion object{
        private var CURRENCY_RATE  = "currency_rate"
        private var COMISSION = "commission"
        private var BONUS = "bonus"
        private var AMOUNT_TO = "amount_to"
    }

    /**
     * Payment amount and commission in the service currency, as last pushed through the callbacks.
     */
    var amount = 0.toDouble()
    var comission = 0.toDouble()
    /**
     * Recomputed from scratch on every amount change by calculateBonus(amount).
     */
    var bonus = 0.toDouble()

    /**
     * Starts equal to the service currency; setAccountCurrency changes it and refreshes the rows.
     */
    var accountCurrencyISO: String = ""

    private var serviceCurrencyISO: String


    var binding : WidgetPaymentOutputExtendedInfoBinding

    /**
     * The binding must be inflated first because every later step writes to it. Both currency
     * fields are set before initiallizeCurrencyFields, so at first they are equal and the rate row
     * shows only for TRANSFER_FROM_RU. The bonus row is visible (0 is View.VISIBLE) only when
     * cashbacks has entries. onAmountChanged(0.0) fills the bonus, amount and total rows with
     * zeros.
     */
    init {
        binding =  WidgetPaymentOutputExtendedInfoBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor( ContextCompat.getColor( context, R.color.colorCardSync) )
        // The icon path is appended to the base URL and loaded only when the base is non-null and
        // non-empty.
        iconBaseURL?.let { if(it.isNotEmpty()) Glide.with(context).load("${iconBaseURL}${itemData.icon_url}").into( binding.imageView) }
        binding.textViewBodyPlaceholder.setText(itemData.input_placeholder)

        serviceCurrencyISO = paymentData.currency_iso

        accountCurrencyISO = paymentData.currency_iso
        if (paymentData.cashbacks.isNullOrEmpty()) placeHolderVisibility(BONUS,  View.GONE) else placeHolderVisibility(BONUS,  0)
        initiallizeCodes(itemData.input_sub_placeholders)
        initiallizeCurrencyFields()
        onAmountChanged(0.toDouble())


    }

    // Only the first tier whose range contains the amount counts
    private fun calculateBonus(amount: Double, commissions: Array<PaymentData.Commission>): Double {
        // Ranges are inclusive at both ends. For a percentage tier with value 1.5 and amount 200,
        // Math.round(300.0)/100 gives 3.0, which round then keeps at two places. A flat tier
        // returns its value whatever the amount is.
        if (amount == 0.toDouble()) return 0.toDouble()
        for (commission in commissions) {
            if (amount >= commission.min && amount <= commission.max) return round(
                if(commission.isPercentage == 1 )Math.round(amount * commission.value)/100.toDouble() else commission.value,
                2
            )
        }
        return 0.toDouble()
    }

    /**
     * Each cashback list adds at most one matching tier, and results from separate lists are
     * summed. A null cashbacks leaves the bonus at 0.
     */
    private fun calculateBonus(amount: Double) {
        bonus = 0.toDouble()
        paymentData.cashbacks?.let {
            it.forEach { commissions ->
                bonus += calculateBonus(amount, commissions)
            }}
    }

    /**
     * Reads total once, so an unsupported currency pair shows the toast here and renders 0. The
     * value is formatted in the account currency and returned to callers such as onAmountChanged.
     */
    private fun changeTotal():Double{
        val gettotal = total
        binding.textViewTotal.setText( Styleable(context).customStyleForSumWithTwoDigits( gettotal, this.accountCurrencyISO ) )
        return gettotal
    }


    /**
     * Equal currencies pass, and so does any pair that includes TJS. For example, USD to RUB fails
     * and shows a short toast, while TJS to USD passes.
     */
    private fun checkCurrencyISO() : Boolean{
        if(serviceCurrencyISO != accountCurrencyISO && serviceCurrencyISO != SVariables.TJS  && accountCurrencyISO != SVariables.TJS  ) {
            Toast.makeText( context, context.getString( com.veldevo.online.R.string.base_message_cross_course_not_supported_in_this_version ), Toast.LENGTH_SHORT ).show()
            return false
        }
        return true
    }

    /**
     * Rows are assigned by position: 0 is the rate, 1 commission, 2 bonus, 3 amount to be credited
     * and 4 total. Each key becomes the tag of the row and its views, and each value becomes the
     * row label. Entries past index 4 are ignored, and index 4 replaces the placeholder text set
     * in init.
     */
    private fun initiallizeCodes(fields: ArrayList<KeyValue>? = null){
        fields?.let {
            if(it.isNotEmpty()) {
                val symbols: Int = it.size
                for (i in 0 until symbols) {
                    val element = it[i]
                    when(i){
                        0-> {binding.relativeLayoutCurrency.setTag(element.key)
                            binding.textViewCurrency.setTag(element.key)
                            binding.textViewCurrencyPlaceholder.setTag(element.key)
                            binding.textViewCurrencyPlaceholder.setText(element.value)
                        }
                        1-> {binding.relativeLayoutCommission.setTag(element.key)
                            binding.textViewCommission.setTag(element.key)
                            binding.textViewCommissionPlaceholder.setTag(element.key)
                            binding.textViewCommissionPlaceholder.setText(element.value)}
                        2-> {binding.relativeLayoutBonus.setTag(element.key)
                            binding.textViewBonus.setTag(element.key)
                            binding.textViewCommissionBonusPlaceholder.setTag(element.key)
                            binding.textViewCommissionBonusPlaceholder.setText(element.value)}
                        3-> {binding.relativeAmountToBeCredited.setTag(element.key)
                            binding.textViewAmountToBeCredited.setTag(element.key)
                            binding.relativeAmountToBeCreditedPlaceholder.setTag(element.key)
                            binding.relativeAmountToBeCreditedPlaceholder.setText(element.value)}
                        4-> {binding.relativeLayoutTotal.setTag(element.key)
                            binding.textViewTotal.setTag(element.key)
                            binding.textViewBodyPlaceholder.setTag(element.key)
                            binding.textViewBodyPlaceholder.setText(element.value)}
                    }
                }
            }
        }
    }

    private fun initiallizeCurrencyFields(){
        // For TRANSFER_FROM_RU the rate is always shown as service currency to TJS. Otherwise it
        // is account to service, and the last flag is true only when the service currency is not
        // TJS.
        val currency_context = if(serviceCurrencyISO != accountCurrencyISO
            || paymentData.type == SVariables.TRANSFER_FROM_RU
        )
            when(paymentData.type){
                SVariables.TRANSFER_FROM_RU -> currencyHelper.getCurrencyRateText( serviceCurrencyISO, SVariables.TJS, false)
                else -> currencyHelper.getCurrencyRateText( accountCurrencyISO, serviceCurrencyISO, serviceCurrencyISO != SVariables.TJS)
            }
         else null
        // A null or empty rate text hides both the rate row and the amount-to-be-credited row,
        // because that amount is meaningful only across currencies.
        currency_context?.let { if(it.isNotEmpty())
        { placeHolderVisibility( CURRENCY_RATE, View.VISIBLE )
            placeHolderVisibility( AMOUNT_TO, View.VISIBLE )
            binding.textViewCurrency.setText( it )
        }
        else{
            placeHolderVisibility( CURRENCY_RATE, View.GONE )
            placeHolderVisibility( AMOUNT_TO, View.GONE )
        }
        }?:placeHolderVisibility( CURRENCY_RATE,View.GONE).also { placeHolderVisibility( AMOUNT_TO, View.GONE ) }
        // Re-renders the commission in the service currency so that its label stays current after
        // a currency change.
        placeHolderSetValue( COMISSION, Styleable(context).customStyleForSumWithTwoDigits( comission, serviceCurrencyISO))
    }

    /**
     * Only String or SpannableStringBuilder values are written. Any other type, including null,
     * and any unknown key leave the views unchanged.
     */
    private fun placeHolderSetValue(key:String, value:Any?){
        when(key)
        {
            CURRENCY_RATE-> when(value)
            {
                is String -> binding.textViewCurrency.setText( value)
                is SpannableStringBuilder -> binding.textViewCurrency.setText( value)
                else-> return
            }
            COMISSION-> when(value)
            { is String -> binding.textViewCommission.setText( value)
                is SpannableStringBuilder -> binding.textViewCommission.setText( value)
                else-> return
            }
            BONUS -> when(value)
            { is String -> binding.textViewBonus.setText( value)
                is SpannableStringBuilder -> binding.textViewBonus.setText( value)
                else-> return
            }
            AMOUNT_TO -> when(value)
            { is String -> binding.textViewAmountToBeCredited.setText( value)
                is SpannableStringBuilder -> binding.textViewAmountToBeCredited.setText( value)
                else-> return
            }
        }
    }

    /**
     * The state is an Android View visibility constant, and an unknown key does nothing.
     */
    private fun placeHolderVisibility(key:String, state:Int){
        when(key)
        {
            CURRENCY_RATE-> binding.relativeLayoutCurrency.setVisibility( state)
            COMISSION-> binding.relativeLayoutCommission.setVisibility( state)
            BONUS -> binding.relativeLayoutBonus.setVisibility( state)
            AMOUNT_TO -> binding.relativeAmountToBeCredited.setVisibility( state)
        }
    }

    /**
     * Does nothing. Within this class, the account currency changes only through
     * setAccountCurrency.
     */
    override fun OnAccountFromChanged(account: AccountsData) {

    }

    override fun OnAccountToChanged(account: AccountsData) {

    }

    // Total in the account currency; amount and commission are converted when currencies differ
    val total: Double get() {
        // Equal currencies add directly. Otherwise the amount and commission are each converted
        // from the service to the account currency, and Exchange must return a pair with a
        // non-null first value. An unsupported pair yields 0.
        return if(accountCurrencyISO == serviceCurrencyISO) amount + comission
        else
            if(checkCurrencyISO()){
                val amountLocal = currencyHelper.Exchange(amount.toBigDecimal(), serviceCurrencyISO, accountCurrencyISO, serviceCurrencyISO != SVariables.TJS)!!.first
                val commLocal = currencyHelper.Exchange(comission.toBigDecimal(), serviceCurrencyISO, accountCurrencyISO, serviceCurrencyISO != SVariables.TJS)!!.first
                amountLocal!!.add(commLocal).toDouble()
            }
            else 0.toDouble()
    }

    /**
     * Returns the new total when the currency pair is supported. Otherwise it returns the raw
     * amount, without updating the rows, and the stored amount still changes. The bonus must be
     * recalculated before its row is written and before changeTotal runs.
     */
    override fun onAmountChanged(amount: Double): Double? {
        this.amount = amount
        return if(checkCurrencyISO()){
            if(paymentData.type != SVariables.TRANSFER_FROM_RU) placeHolderSetValue( AMOUNT_TO, Styleable(context).customStyleForSumWithTwoDigits( amount,  serviceCurrencyISO) )
            else {
                // For TRANSFER_FROM_RU the amount to be credited is shown in TJS.
                val exchange = currencyHelper.Exchange(amount.toBigDecimal(), serviceCurrencyISO, SVariables.TJS, false)!!
                placeHolderSetValue( AMOUNT_TO, Styleable(context).customStyleForSumWithTwoDigits( exchange.first,  exchange.second) )
            }
            calculateBonus(amount)
            placeHolderSetValue( BONUS, Styleable(context).customStyleForSumWithTwoDigits( bonus, serviceCurrencyISO) )
            changeTotal()
        }
        else amount
    }

    /**
     * Does nothing; label amounts do not affect this card.
     */
    override fun onLabelAmountChanged(labelTotalAmount: Double) {

    }

    /**
     * Stores and shows the commission in the service currency without a currency check, then
     * re-renders the total, which converts it if needed.
     */
    override fun onComissionChanged(comission: Double) {
        this.comission = comission
        placeHolderSetValue( COMISSION, Styleable(context).customStyleForSumWithTwoDigits( comission,  serviceCurrencyISO) )
        changeTotal()
    }

    /**
     * The factor is 10^precision, so round(3.14159, 2) gives Math.round(314.159)=314, and 314/100
     * is 3.14. A negative precision fails in require with IllegalArgumentException.
     */
    fun round(it: Double, precession: Int): Double {
        require(precession >= 0)
        val factor =  10.toDouble().pow(precession).toLong()
        return Math.round(it * factor) / factor.toDouble()
    }

    /**
     * The new currency is kept even when the check fails; only the rate and total refresh is
     * skipped.
     */
    fun setAccountCurrency(accountCurrency: String){
        this.accountCurrencyISO = accountCurrency
        if(checkCurrencyISO()){
            initiallizeCurrencyFields()
            changeTotal()
        }
    }

}
