/*
 * Wraps an inflated amount-entry layout so a payment screen can set, read and validate a decimal
 * amount. The constructor routes the edit field's focus, text and touch events back to this
 * object. While the field has focus, each edit is sent to the amount-change listener. Losing focus
 * runs check, which shows or clears the error on the text input layout. check and afterTextChanged
 * read the account and limits fields, so callers set those before relying on validation or
 * notifications.
 */
package com.veldevo.online.legacy.util.widget.payment.CurrencyExchange

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.service.callback.IOnAmountChangeListener
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.CurrencyFormatInputFilter
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.util.widget.MaskEditText.MaskEditText
import com.google.android.material.textfield.TextInputLayout

import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Constructor values are copied into the mutable fields in init. A min or max amount of zero or
 * less turns that bound off in check.
 */
class AmountExchangeInputType(
    private var context: Context,
    layoutInflater: LayoutInflater,
    group: ViewGroup?,

    icon_url: String? = null,
    input_placeholder: String?,
    input_name: String,
    input_type: String,
    min_amount_of_service: Double,
    max_amount_of_service: Double,
    var onAmountChangeListener: IOnAmountChangeListener,
    val default_id : String? = null,
    val default_value : String? = null,
    val info: PaymentData.Info?,
    val hint: String?,
    val is_readonly : Boolean = false
): View.OnFocusChangeListener, TextWatcher, View.OnTouchListener {
    lateinit var rootView: View
    lateinit var imageView: ImageView
    lateinit var maskEditText: MaskEditText
    var icon_url: String? = null
    var input_placeholder: String?
    var input_name: String
    var input_type: String
    var min_amount_of_service: Double
    var max_amount_of_service: Double

    private lateinit var textInputLayoutMask: TextInputLayout
    private lateinit var textViewComment: TextView
    /**
     * Mirrors the edit field's focus. Because of it, text set in code while the field is
     * unfocused, as by setValue, is not passed to the listener.
     */
    var focus = false
    /**
     * Enforced only when non-empty, and it must match the whole text, since check uses matches().
     */
    var regexp : String? = null
    /**
     * When null, check skips the balance and wallet-limit tests and applies only the min/max
     * range.
     */
    var account: AccountsData? = null
    /**
     * Read only for accounts whose category code equals SVariables.EWALLET.
     */
    var limits: PaymentData.CurrentLimits? = null

    init {
        this.icon_url = icon_url
        this.input_placeholder = input_placeholder
        this.input_name = input_name
        this.input_type = input_type
        this.min_amount_of_service = min_amount_of_service
        this.max_amount_of_service = max_amount_of_service
        // With a non-null group, inflate attaches the layout to it and returns the group itself,
        // so the lookups below search the whole group.
        rootView = layoutInflater.inflate(R.layout.widget_amount_input_type, group)
        imageView = rootView.findViewById(R.id.imageView)
        maskEditText = rootView.findViewById(R.id.maskEditText)
        textViewComment = rootView.findViewById(R.id.textViewComment)
        textInputLayoutMask = rootView.findViewById(R.id.textInputLayoutMask)
        maskEditText.setOnFocusChangeListener(this)
        maskEditText.addTextChangedListener(this)

        maskEditText.setSingleLine(true)

        // The length filter caps the field at 14 characters.
        maskEditText.setFilters(arrayOf(
            CurrencyFormatInputFilter(),
            InputFilter.LengthFilter((2 + 12))))

        if (input_placeholder != null) {
            textInputLayoutMask.hint = input_placeholder
        }

        if (icon_url != null) {
            Glide.with(context).load(icon_url).into(imageView)
        }

        // The touch listener is installed only when there is info text, so onTouch never runs
        // without the info icon.
        if (info?.text != null && info.text!!.isNotEmpty()) {
            maskEditText.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_service_info), null
            )
            maskEditText.setOnTouchListener(this)
        }
        if (hint != null){
            textViewComment.text = hint
            textViewComment.visibility = View.VISIBLE
        }

        maskEditText.isEnabled = !is_readonly
    }

    /**
     * Tests run in order, and the first failure wins: empty, regexp, numeric format, then the
     * amount rules. For example, with balance 1000 and min_limit_balance 100, an amount of 950
     * exceeds 900 and gets the minimum-balance error. Fields named SVariables.CONVERTED_AMOUNT get
     * only the format tests.
     */
    fun check(): Boolean {
        val text = this.text
        val errorText: String? = if (text.isEmpty()) {
            context.getString(R.string.payment_message_fill_field) + " \"" + input_placeholder + "\""
        } else if (regexp != null && regexp!!.isNotEmpty() && !Pattern.compile(regexp).matcher(text).matches()) {
            context.getString(R.string.base_error_message_incorrect_format) + " \"" + input_placeholder + "\""
        } else if (!BaseFunctions.checkIsNumber(text)) {
            "Неверный формат \"$input_placeholder\""
        } else {
            val amount = text.toDouble()

            val account = this.account
            if (
                account != null) {
                // Only an amount above balance minus the reserved minimum fails. An amount equal
                // to it passes.
                if (account.min_limit_balance > 0 && amount > account.balance - account.min_limit_balance && input_name != SVariables.CONVERTED_AMOUNT ){
                    context.getString(R.string.payment_error_message_amount_exceeds_balance_min_limit)
                } else if (account.is_own && amount > account.balance && input_name != SVariables.CONVERTED_AMOUNT) {
                    context.getString(R.string.payment_message_amount_exceeds_balance)
                } else if ((min_amount_of_service > 0 && amount < min_amount_of_service)||(max_amount_of_service > 0 && amount > max_amount_of_service)) {
                    if (input_name != SVariables.CONVERTED_AMOUNT){
                    context.getString(R.string.payment_message_sum_should_be) + " " + min_amount_of_service + " " + context.getString(
                        R.string.base_action_to
                    ) + " " + max_amount_of_service}else{
                        null
                    }
                } else if (account != null && limits != null && account.account_category_type_code == SVariables.EWALLET && input_name != SVariables.CONVERTED_AMOUNT){
                    if (amount > limits!!.day_limit) {
                        context.getString(R.string.payment_error_message_amount_exceeds_daily_limit)
                    } else if (amount > limits!!.week_limit){
                        context.getString(R.string.payment_error_message_amount_exceeds_weekly_limit)
                    } else if (amount > limits!!.month_limit) {
                        context.getString(R.string.payment_error_message_exceeds_monthly_limit)
                    } else
                    {null}

                } else {
                    null
                }
            } else {
            // Without an account, only the service range is checked, with the same exemption for
            // the converted-amount field.
            if ((min_amount_of_service > 0 && amount < min_amount_of_service)||(max_amount_of_service > 0 && amount > max_amount_of_service)) {
                if (input_name != SVariables.CONVERTED_AMOUNT){
                context.getString(R.string.payment_message_sum_should_be) + " " + min_amount_of_service + " " + context.getString(
                    R.string.base_action_to
                ) + " " + max_amount_of_service}else{
                    null
                }
            } else{
                null
            }
            }
        }
        // While an error is shown, the hint comment is hidden so the two texts don't stack. A
        // passing check shows the hint again.
        return if (errorText != null) {
            textInputLayoutMask.isErrorEnabled = true
            textInputLayoutMask.error = errorText
            if (!hint.isNullOrEmpty()){
                textViewComment.visibility = View.GONE
            }
            false
        } else {
            if (!hint.isNullOrEmpty()){
                textViewComment.visibility = View.VISIBLE
                textInputLayoutMask.error = null
                textInputLayoutMask.isErrorEnabled = false
            } else {
                textInputLayoutMask.error = null
            }
            true
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        focus = hasFocus
        if (hasFocus) {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    com.veldevo.online.common.R.color.colorAccent
                )
            )
            // Focusing clears a stale error so the user can edit without it showing.
            if (textInputLayoutMask.error != null) {
                textInputLayoutMask.error = null
            }
        } else {
            // Validation runs when the user leaves the field, not on every keystroke.
            check()
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    com.veldevo.online.auth.R.color.colorDisable
                )
            )
        }

    }

    fun setValue(value: BigDecimal) {
        // stripTrailingZeros plus toPlainString turns 12.500 into "12.5" and 1E+2 into "100",
        // avoiding exponent notation in the field.
        maskEditText.setText(value.stripTrailingZeros().toPlainString())
        check()
    }

    /**
     * A default that is empty or not numeric is ignored, and the field stays blank.
     */
    fun initiallizeDefaultValue(){
        val default = default_value
        if (!default.isNullOrEmpty() && BaseFunctions.checkIsNumber(default)){
            this.setValue(BigDecimal(default))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (focus) {
            // A comma becomes a decimal point and an empty field counts as "0", so clearing the
            // text sends a zero amount.
            var amount = editable.toString().replace(",", ".").trim()
            if (amount.isEmpty()) amount = "0"

            val account = this.account
            // The listener needs an account, so no change is reported until account is set. Text
            // that isn't numeric is reported as zero.
            if (account != null) {
                if (BaseFunctions.checkIsNumber(amount))
                    onAmountChangeListener.onAmountChanged(BigDecimal(amount), input_name, account)
                else
                    onAmountChangeListener.onAmountChanged(BigDecimal.valueOf(0), input_name, account)
            }
        }
    }

    /**
     * Yields zero for empty or non-numeric text rather than throwing from the BigDecimal
     * constructor.
     */
    val amount: BigDecimal get() {
        val text = this.text
        val amount = if (text.isEmpty() || !BaseFunctions.checkIsNumber(text)) {
            "0"
        } else {
            text
        }
        return BigDecimal(amount)
    }

    val text: String get() {
        // When a mask is set, rawText is read instead of the displayed text.
        var text = if (maskEditText.mask != null) {
            maskEditText.rawText.toString()
        } else {
            maskEditText.text.toString()
        }
        return text.replace(",", ".").trim()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // A release counts as a tap on the info icon when its x position falls within the
            // right-hand drawable's width from the field's right edge. Returning true then
            // consumes the event.
            if (event.rawX >= maskEditText.right - maskEditText.compoundDrawables[2].bounds.width()
            ) {
                if (info?.text != null && info.text!!.isNotEmpty()) {
                    // The context must be an Activity here, or the cast throws.
                    ActionDialog(context as Activity, null).DialogInformation(info.text.orEmpty())
                }
                return true
            }
        }
        return false
    }
}
