/*
 * Builds and runs an amount entry field for payment forms: it inflates a layout with an icon, a
 * masked edit text, an info button and a comment line, and sets them up from the constructor
 * arguments. The class listens to its own edit text. Each text change made while the field has
 * focus recomputes the commission, notifies the listeners and calls check, and losing focus also
 * calls check. check applies format, balance, min/max range and e-wallet limit rules in that order
 * and shows the first failure as the layout error. The account, limits and regexp fields are
 * assigned from outside and read only inside check.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.mvvm.module.payment.widget.callback.IPaymentWidgetCard
import com.veldevo.online.legacy.service.callback.IPaymentTotalWidgetCallBack
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.CurrencyFormatInputFilter
import com.veldevo.online.legacy.util.helpers.CurrencyHelper
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * A min_amount_of_service or max_amount_of_service of 0 turns off that side of the range check.
 * The commissions list is searched in order for the first tier that contains the amount.
 */
class AmountInputType(private val context: Context,
                      private val layoutInflater: LayoutInflater,
                      group: ViewGroup?,
                      var icon_url: String? = null,
                      var input_placeholder: String?,
                      var input_name: String,
                      var input_type: String,
                      var min_amount_of_service: Double,
                      var max_amount_of_service: Double, /* 0 не проверяет */
                      var commissions: ArrayList<PaymentData.Commission>?,
                      var _mask: String? = null,
                      val default_id: String? = null,
                      val default_value: String? = null,
                      val info: PaymentData.Info?,
                      val hint: String?,
                      val is_readonly: Boolean = false,
                      val paymentData: PaymentData,
                      private val serviceStype: ServiceTypes,
) : View.OnFocusChangeListener, TextWatcher {

    lateinit var rootView: View
    lateinit var maskEditText: MaskEditText
    private lateinit var imageViewInfo: ImageView
    private lateinit var textViewComment: TextView
    private lateinit var textInputLayoutMask: TextInputLayout
    lateinit var imageView: ImageView
    var account: AccountsData? = null /*для проверки баланса*/
    var limits: PaymentData.CurrentLimits? = null
    var regexp: String? = null // для сверки формата
    private var focus = false
    /**
     * Only check assigns this, and only when it receives a non-null argument, so a total stays in
     * use for every later check until another total replaces it.
     */
    private var totalAmount: Double? = //общая стоимость (включая комисccию)
        null /* если задано, то используется этот вместо суммы и комисии для проверки  */
    /**
     * Updated by afterTextChanged and callAmountChangedListener. check adds it to the amount only
     * when totalAmount is null.
     */
    private var commission = 0.0/*сумма комиссии*/

    private var mask: String? = null

    var amountChangedListener: IPaymentWidgetCard? = null
    var totalChangeListener: IPaymentTotalWidgetCallBack? = null

    init {
        // With a non-null group, inflate attaches the layout to group and returns group itself, so
        // rootView is then the parent, not the inflated layout.
        rootView = layoutInflater.inflate(R.layout.widget_amount_input_type, group)

        imageView = rootView.findViewById(R.id.imageView)
        maskEditText = rootView.findViewById(R.id.maskEditText)
        imageViewInfo = rootView.findViewById(R.id.imageViewInfo)
        textViewComment = rootView.findViewById(R.id.textViewComment)
        textInputLayoutMask = rootView.findViewById(R.id.textInputLayoutMask)


        // focus starts as false, so text set programmatically before the user focuses the field
        // (such as default_value below) does not reach afterTextChanged's callbacks.
        maskEditText.onFocusChangeListener = this
        maskEditText.addTextChangedListener(this)
        maskEditText.setSingleLine(true)

        if (is_readonly) {
            rootView.setBackgroundColor(
                ContextCompat.getColor(context, com.veldevo.online.core_ui.R.color.colorCardSync)
            )
        }

        setMask(_mask)

        input_placeholder?.let {
            textInputLayoutMask.hint = it
        }

        icon_url?.let {
            Glide.with(context).load(it).into(imageView)
        }

        // Assigning this array replaces any filters already on the view. The length filter caps
        // the input at 14 characters.
        maskEditText.filters = arrayOf(
            CurrencyFormatInputFilter(), InputFilter.LengthFilter(14)
        )

        // A default value is applied only when it is numeric. setValue shows it with a comma as
        // the decimal separator.
        if (!default_value.isNullOrEmpty() && BaseFunctions.checkIsNumber(default_value))
            setValue(default_value)

        if (info != null && !info.text.isNullOrEmpty()) {
            imageViewInfo.visibility = View.VISIBLE
            imageViewInfo.setOnClickListener {
                if (info != null && !info.text.isNullOrEmpty())
                    ActionDialog(context as Activity, null).DialogInformation(info.text!!)
            }
        }

        hint?.let {
            textViewComment.text = it
            textViewComment.visibility = View.VISIBLE
        }

        // Read-only fields are disabled as well as tinted, so focus and text callbacks cannot come
        // from the user.
        maskEditText.isEnabled = !is_readonly
    }

    fun check(totalAmount: Double? = null): Boolean {
        try {
            totalAmount?.let {
                this.totalAmount = it
            }

            val res: String? = text.let { text ->
                when {
                    text.isNotEmpty() -> {

                        // Pattern.matcher(...).matches() requires the whole text to match, not
                        // just a part of it.
                        if (!regexp.isNullOrEmpty()) {
                            val pattern = Pattern.compile(regexp!!)
                            val matcher = pattern.matcher(text)
                            if (!matcher.matches()) {
                                return@let "" + context.getString(R.string.base_error_message_incorrect_format) + " \"$input_placeholder\""
                            }
                        }


                        val amount = text.toDouble()
                        // Example: amount 100 with commission 1.5 gives 101.5, unless a stored
                        // total replaces it.
                        val totalAmountAmount = this@AmountInputType.totalAmount ?: (amount + commission)

                        // Applies only when the account keeps a minimum balance. With balance 500
                        // and min_limit_balance 50, a total of 460 is over the available 450.
                        if (account != null && account!!.min_limit_balance > 0 && totalAmountAmount > account!!.balance - account!!.min_limit_balance) {
                            val balance = account!!.balance;
                            if(paymentData.type == "transfer_to_other_countries"){
                                // сумма, пересчитанная по курсу, сравнивается с балансом
                                val currency = CurrencyHelper(paymentData.currencies).getCurrencyByCurrencyIsoName(paymentData.currency_iso)!!

                                val rateDifference = if (account?.currency_iso_name.equals(SVariables.TJS)) {
                                    BigDecimal(currency.rate_buy)
                                } else {
                                    BigDecimal(currency.rate_sell)
                                }

                                // The conversion uses the amount without commission and drops the
                                // fraction via toInt. With amount 1000, a rate of 12.5 and 100
                                // base units, it gives 1000 × 0.125 = 125.
                                val amountConverted = (BigDecimal(amount.toString()).multiply(rateDifference.divide(BigDecimal.valueOf(currency.baseCurrencyUnits!!.toLong()))))
                                                                    .toInt().toDouble()

                                // For transfers abroad, the converted amount is compared with the
                                // balance minus the minimum. An amount that passes goes on to the
                                // range and limit checks.
                                if (amountConverted > balance - account!!.min_limit_balance) return@let context.getString(R.string.payment_error_message_amount_exceeds_balance_min_limit)
                            } else {
                               // Every other payment type fails here as soon as the total exceeds
                               // balance minus the minimum.
                               return@let context.getString(R.string.payment_error_message_amount_exceeds_balance_min_limit)
                            }
                        }

                        // Runs only for the user's own accounts, and only after the
                        // minimum-balance rule has passed or did not apply.
                        if (account != null && account!!.is_own && totalAmountAmount > account!!.balance) {
                            //под автооплатой не происходит проверка доступности средств.
                            if (!(serviceStype == ServiceTypes.AUTO_PAYMENT || serviceStype == ServiceTypes.EDIT_AUTO_PAYMENT)) {
                                val balance = account!!.balance;
                                if(paymentData.type== "transfer_to_other_countries"){
                                    // сумма, пересчитанная по курсу, сравнивается с балансом
                                    val currency = CurrencyHelper(paymentData.currencies).getCurrencyByCurrencyIsoName(paymentData.currency_iso)!!

                                    val rateDifference = if (account?.currency_iso_name.equals(SVariables.TJS)) {
                                        BigDecimal(currency.rate_buy)
                                    } else {
                                        BigDecimal(currency.rate_sell)
                                    }

                                    val amountConverted = (BigDecimal(amount.toString()).multiply(rateDifference.divide(BigDecimal.valueOf(currency.baseCurrencyUnits!!.toLong()))))
                                    .toInt().toDouble();
                                    // As in the minimum-balance branch, the converted amount, not
                                    // the total, is compared with the full balance.
                                    if (amountConverted > balance) return@let context.getString(R.string.payment_message_amount_exceeds_balance)
                                } else {
                                    return@let context.getString(R.string.payment_message_amount_exceeds_balance)
                                }

                            }
                        }

                        // True means out of range, not valid. Only the amount is compared, without
                        // commission. With min 10 and max 0, the amount 5 fails and any amount of
                        // 10 or more passes.
                        val valid = min_amount_of_service > 0 && amount < min_amount_of_service ||
                                max_amount_of_service > 0 && amount > max_amount_of_service
                        if (valid) {
                            // Formats the maximum with locale grouping and no decimals, then
                            // removes plain spaces. In a locale that groups with spaces, 15000.0
                            // becomes "15000". The minimum is printed through Double's toString,
                            // for example "10.0".
                            val max = String.format("%,.0f", max_amount_of_service).replace(" ", "")

                            return@let "" + context.getString(R.string.payment_message_summ_from) + " " + min_amount_of_service + " " + context.getString(R.string.base_action_to) + "  " + max
                        } else if (account != null && limits != null && account!!.account_category_type_code == SVariables.EWALLET) {
                            if (amount > limits!!.day_limit) //превышение суточного лимита
                                return@let context.getString(R.string.payment_error_message_amount_exceeds_daily_limit)
                            if (amount > limits!!.week_limit) //превышение недельного лимита
                                return@let context.getString(R.string.payment_error_message_amount_exceeds_weekly_limit)
                            if (amount > limits!!.month_limit) //превышение месячного лимита
                                return@let context.getString(R.string.payment_error_message_exceeds_monthly_limit)
                        }

                        return@let null
                    }
                    else -> {
                        "${context.getString(R.string.payment_message_fill_field)} \"$input_placeholder\""
                    }
                }
            }

            // On failure the hint comment is hidden so that only the error shows. On success a
            // hint is shown again and the error area is disabled. Without a hint, only the error
            // text is cleared.
            if (res != null) {
                textInputLayoutMask.isErrorEnabled = true
                textInputLayoutMask.error = null
                textInputLayoutMask.error = res
                if (!hint.isNullOrEmpty())
                    textViewComment.visibility = View.GONE
            } else if (!hint.isNullOrEmpty()) {
                textViewComment.visibility = View.VISIBLE
                textInputLayoutMask.error = null
                textInputLayoutMask.isErrorEnabled = false
            } else {
                textInputLayoutMask.error = null
            }
            return res == null
        } catch (e: Exception) {

        }
        // Reached only through the catch block.
        return false
    }


    /**
     * Percentage tiers compute round(amount × value) / 100. For example, 250 at 1.5 gives
     * round(375) / 100 = 3.75. Fixed tiers return value unchanged. Tier bounds are inclusive, and
     * an amount outside every tier costs 0.
     */
    private fun calculateComission(amount: Double): Double {
        if (amount == 0.0 || commissions == null)
            return 0.0
        for (com in commissions!!) {
            if (amount in com.min..com.max) {
                val comissionAmount = if (com.isPercentage == 1) ((Math.round(amount * com.value)) / 100.0) else com.value
                return comissionAmount.round(2)
            }
        }

        return 0.0
    }

    // округление до заданного числа знаков после запятой
    fun Double.round(decimals: Int): Double {
        // A negative decimals count throws IllegalArgumentException.
        require(decimals >= 0)
        val multiplier = Math.pow(10.0, decimals.toDouble()).toLong().toDouble()
        // Example: 3.14159 with 2 decimals gives multiplier 100, round(314.159) = 314, result
        // 3.14.
        return Math.round(this * multiplier) / multiplier
    }

    private fun getMask(text: String): String {
        // Every underscore becomes '#', so "___-__" is stored as "###-##".
        return text.replace("_", "#")
    }

    private fun setMask(mask: String?) {
        if (mask != null) {
            val maskCopy = getMask(mask)
            if (maskCopy != null) {
                this.mask = maskCopy
                maskEditText.mask = maskCopy
            }
        }
    }

    /**
     * On gaining focus, an error is cleared only when there is no hint. On losing focus, check
     * runs with the stored total.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        try {
            focus = hasFocus
            if (focus) {
                if (textInputLayoutMask.error != null && hint == null) {
                    textInputLayoutMask.error = null
                }
                imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorAccent))
            } else {
                check()
                imageView.setColorFilter(ContextCompat.getColor(context, com.veldevo.online.common.R.color.colorDisable))
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Edits made while the field is unfocused are ignored completely.
     */
    override fun afterTextChanged(editable: Editable) {
        if (!focus)
            return
        val textString = (editable.toString())
            .replace(",", ".")
            .trim()

        var totalAmountAmount: Double? = null
        if (BaseFunctions.checkIsNumber(textString)) {
            // The commission is computed before any callback, so onComissionChanged receives the
            // value that matches this amount.
            commission = calculateComission(textString.toDouble())
            // Stays null when no total listener is set, in which case check falls back to the
            // stored total or to amount plus commission.
            totalAmountAmount = totalChangeListener?.onAmountChanged(textString.toDouble())
            amountChangedListener?.onAmountTypeDataSelected(textString.toDouble())
            totalChangeListener?.onComissionChanged(commission)
        } else {
            // check still runs afterwards and may replace this message. For example, empty text
            // ends with the fill-field message instead.
            textInputLayoutMask.isErrorEnabled = true
            textInputLayoutMask.error = "${context.getString(R.string.base_error_message_incorrect_format)} \"$input_placeholder\""
        }
        check(totalAmountAmount)
    }


    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Recomputes the commission and notifies only the total listener. It does not call
     * amountChangedListener or check, and it ignores the total that onAmountChanged returns.
     */
    fun callAmountChangedListener() {
        if (totalChangeListener != null) {
            val amountString = (text)
            if (BaseFunctions.checkIsNumber(amountString)) {
                commission = calculateComission(amountString.toDouble())
                totalChangeListener?.onAmountChanged(amountString.toDouble())
                totalChangeListener?.onComissionChanged(commission)
            }
        }
    }

    /**
     * Empty or non-numeric text reads as 0.0.
     */
    val value: Double
        get() {
            val amountString = text
            if (BaseFunctions.checkIsNumber(amountString)) {
                return amountString.toDouble()
            }
            return 0.0
        }

    fun setValue(value: String) {
        // The view shows a comma as the decimal separator, and text converts it back to a dot.
        maskEditText.setText(value.replace(".", ","))
    }

    val text: String
        get() {
            // With a mask set, rawText is used, so mask characters stay out of the parsed amount.
            return (if (maskEditText.mask != null) maskEditText.rawText else maskEditText.text)
                .toString()
                .replace(",", ".")
                .trim()
        }
}
