/*
 * Builds a payment form's input widgets from the server-supplied parameter list, keeps them in a
 * map keyed by input name, and turns the user's entries into a TransactionData for submission.
 * initialize picks one of two builders: a general one for ordinary payments, and a smaller one for
 * currency exchange, where two account selectors, two amount inputs and a total are cross-linked.
 * Widgets call back into the helper through the listener interfaces it implements. Account
 * changes, amount edits and dictionary or label responses pass through it to recompute converted
 * amounts, totals, dependent dictionaries and labels. The map and the container's child views are
 * shared state, and each widget's position records its index in the parameter list. Transaction
 * data is rebuilt and revalidated from current widget state on every read, giving null if any
 * required field fails.
 */
package com.veldevo.online.legacy.util.helpers.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.common.model.transaction.TransactionData
import com.veldevo.online.common.model.transaction.TransactionData.Params
import com.veldevo.online.core.SVariables.Companion.AMOUNT
import com.veldevo.online.core.SVariables.Companion.BUY_SALE_CURRENCY_ID
import com.veldevo.online.core.SVariables.Companion.CONVERSION_CURRENCY_ID
import com.veldevo.online.core.SVariables.Companion.CONVERTED_AMOUNT
import com.veldevo.online.core.SVariables.Companion.CURRENCY_ID
import com.veldevo.online.core.SVariables.Companion.FROM_ACCOUNT_ID
import com.veldevo.online.core.SVariables.Companion.RECEIVE_TRANSFER_ID
import com.veldevo.online.core.SVariables.Companion.TJS
import com.veldevo.online.core.SVariables.Companion.TOTAL
import com.veldevo.online.core.SVariables.Companion.TOTAL_EXTENDED
import com.veldevo.online.core.SVariables.Companion.TO_ACCOUNT
import com.veldevo.online.core.menu.model.ExchangesData
import com.veldevo.online.core.menu.model.LabelItems
import com.veldevo.online.core.menu.model.LabelResponseModel
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core.toAmount
import com.veldevo.online.data.network.model.ExchangeLimitsBodyData
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.CardType
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.SelectBranchType
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.SelectCurrencyType
import com.veldevo.online.legacy.mvvm.module.payment.widget.view.SliderType
import com.veldevo.online.legacy.service.callback.IAccountChangedListener
import com.veldevo.online.legacy.service.callback.IAccountExchangeChangedListener
import com.veldevo.online.legacy.service.callback.ILabelValueInitiallizeListener
import com.veldevo.online.legacy.service.callback.IOnAmountChangeListener
import com.veldevo.online.legacy.service.callback.IPaymentTotalWidgetCallBack
import com.veldevo.online.legacy.service.callback.ISelectDictionaryExtended
import com.veldevo.online.legacy.service.callback.SelectDictionaryItemsListener
import com.veldevo.online.legacy.service.model.PaymentInputType
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.CurrencyHelper
import com.veldevo.online.legacy.util.widget.payment.AmountInputType
import com.veldevo.online.legacy.util.widget.payment.CurrencyExchange.AmountExchangeInputType
import com.veldevo.online.legacy.util.widget.payment.CurrencyExchange.SelectAccountTypeExchange
import com.veldevo.online.legacy.util.widget.payment.CurrencyExchange.TotalExchangeOutputType
import com.veldevo.online.legacy.util.widget.payment.DateTimePicker
import com.veldevo.online.legacy.util.widget.payment.DefaultInputType
import com.veldevo.online.legacy.util.widget.payment.LabelOutputType
import com.veldevo.online.legacy.util.widget.payment.NotificationType
import com.veldevo.online.legacy.util.widget.payment.NumberContactInputType
import com.veldevo.online.legacy.util.widget.payment.SelectAccountType
import com.veldevo.online.legacy.util.widget.payment.SelectBanks
import com.veldevo.online.legacy.util.widget.payment.SelectCard
import com.veldevo.online.legacy.util.widget.payment.SelectDictionary
import com.veldevo.online.legacy.util.widget.payment.SelectDictionaryExtended
import com.veldevo.online.legacy.util.widget.payment.TotalExtendedOutputType
import com.veldevo.online.legacy.util.widget.payment.TotalOutputType
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Owns the form for one payment screen. The fragment must be attached and its linearLayout set at
 * construction, because the context, inflater and container are read from it eagerly. The helper
 * is also handed to many widgets as their listener, so it must live as long as they do. All wiring
 * between widgets goes through the shared fields map.
 */
class PaymentFieldsHelper(
    val fragment: PaymentFragment,
    var paymentData: PaymentData,
    var services_id: String,
    val lifecycleOwner: LifecycleOwner,
    var owner: ViewModelStoreOwner,
    private val serviceStype: ServiceTypes
) :
    IAccountChangedListener, IOnAmountChangeListener, IAccountExchangeChangedListener,
    ISelectDictionaryExtended, ILabelValueInitiallizeListener, SelectDictionaryItemsListener,
    ChangeViewVisibilityByID {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity, so the helper can only be created while it is.
     */
    val context: Context = (fragment.requireActivity())
    val layoutInflater: LayoutInflater = fragment.layoutInflater
    val sRepository = MySingletonRepository(context)
    /**
     * Base URL prepended to most widgets' relative icon_url. Number inputs and the extended total
     * receive the base and the path separately instead of a joined string.
     */
    val imgBaseURL: String = sRepository.imgUrl
    /**
     * Registry of every built widget, keyed by its input_name. As a HashMap, its iteration order
     * is unrelated to on-screen order. Every pass that adds params or takes the first match
     * therefore sees fields in hash order. A later param with the same input_name replaces the
     * earlier map entry, but the earlier view stays in the container.
     */
    val fields = HashMap<String, PaymentInputType>()

    /**
     * Receives one child view per built widget, appended in parameter order; changeVisibility
     * depends on that correspondence.
     */
    val fieldsContainer: LinearLayout = fragment.linearLayout!!
    /**
     * Decided once at construction from paymentData.type. Reassigning paymentData later does not
     * change which builder or which transaction path is used.
     */
    var isExchange =
        this.paymentData.type == "currency_exchange"
    /**
     * Built from the currency list present at construction and handed only to the extended total
     * widget.
     */
    private var currencyHelper = CurrencyHelper(this.paymentData.currencies)


    /**
     * CLEAR, LOADING and ERROR are sentinel keys that can arrive in dictionary response models in
     * place of a field name. SELECT_DICTIONARY is the input_type string of dictionary widgets.
     */
    companion object {
        const val NEW_ORDER_CARD = "NEEW_ORDER_CARD"
        private val TAG = PaymentFieldsHelper::class.java.name
        private val CLEAR = "clear"
        private val LOADING = "loading"
        private val ERROR = "error"
        private val SELECT_DICTIONARY = "select_dictionary"
    }

    /**
     * Recomputes the opposite amount and the total after one of the two exchange amounts changes.
     * value is the new amount, inputName names the input it came from (AMOUNT or
     * CONVERTED_AMOUNT), and account is the account bound to that input. Nothing happens outside
     * exchange mode, when either account selector is missing or unselected, or when no matching
     * rate exists. TOTAL and AMOUNT must be registered too, because getFieldByTag casts without
     * checking.
     */
    private fun calculateAmount(value: BigDecimal,inputName:String,account:AccountsData) {
        if (isExchange && fields.containsKey(FROM_ACCOUNT_ID) && fields.containsKey(TO_ACCOUNT)) {
            val fromAccountField = getFieldByTag<SelectAccountTypeExchange>(FROM_ACCOUNT_ID)
            val toAccountField = getFieldByTag<SelectAccountTypeExchange>(TO_ACCOUNT)
            val totalField = getFieldByTag<TotalExchangeOutputType>(TOTAL)
            val amount = getFieldByTag<AmountExchangeInputType>(AMOUNT)
            // Buy/sell path: rates come from paymentData.currencies, which holds one entry per
            // currency with separate buy and sell rates used against TJS.
            if (services_id == BUY_SALE_CURRENCY_ID && paymentData.currencies != null) {
                if (fromAccountField.account != null && toAccountField.account != null){
                    var iso_name = fromAccountField.account!!
                    val iso_name1 = toAccountField.account!!
                    // isBuy is true when money leaves a TJS account. The currency looked up is the
                    // non-TJS side: the from-account by default, replaced by the to-account when
                    // that one is not TJS. For example, from=TJS and to=USD gives isBuy true and
                    // looks up USD; from=USD and to=TJS gives isBuy false and also looks up USD.
                    val isBuy: Boolean =
                        iso_name.currency_iso_name.equals(TJS)
                    if (iso_name1.currency_iso_name != TJS)
                        iso_name = iso_name1

                    // Returns quietly when the currency list has no entry for that ISO name,
                    // leaving both inputs and the total unchanged.
                    val exchangeData =
                        paymentData.currencies!!.firstOrNull { it.iso_name == iso_name.currency_iso_name } ?: return
                    // The edited input's value is converted and written into the other input, so
                    // editing AMOUNT rewrites CONVERTED_AMOUNT and the reverse.
                    if (inputName == AMOUNT) {
                        val pattern =
                            (fields.get(CONVERTED_AMOUNT) as PaymentInputType).data as AmountExchangeInputType
                        calculateExchanges(pattern,account,value,exchangeData,isBuy)
                    } else if (inputName == CONVERTED_AMOUNT) {
                        val pattern =
                            (fields.get(AMOUNT) as PaymentInputType).data as AmountExchangeInputType
                        calculateExchanges(pattern,account,value,exchangeData,isBuy)
                    }
                    // The total always shows the AMOUNT input's value in that input's account
                    // currency, whichever input was edited. checkAccounts binds AMOUNT's account
                    // to the from-account.
                    val amountValue =
                        (fields.get(AMOUNT) as PaymentInputType).data as AmountExchangeInputType
                    totalField.setTotal(amountValue.amount.toString(), amountValue.account!!.currency_iso_name)
                }

            } else if (services_id == CONVERSION_CURRENCY_ID && paymentData.currencyRate.isNotEmpty()) {
                if (fromAccountField.account != null && toAccountField.account != null) {
                    // Looks up the rate table for the from-account's currency, then the entry for
                    // the to-account's currency inside it. A missing table or entry ends the call
                    // with nothing changed.
                    val currencyRate =
                        paymentData.currencyRate.firstOrNull { it.currencyCode == fromAccountField.account?.currency_iso_name }
                            ?: return
                    val rate = currencyRate.data?.firstOrNull { it.currencyCode == toAccountField.account?.currency_iso_name }
                        ?: return
                    // rateValue is how many to-currency units one from-currency unit buys. For a
                    // base-currency entry it is course divided by the table's
                    // fromBaseCurrencyUnits: course 10.5 with 1 unit gives 10.5. Otherwise it is
                    // the inverse of course per toBaseCurrencyUnits: course 11 with 1 unit gives
                    // about 0.0909.
                    val rateValue: Double = if (rate.isBaseCurrency) {
                        (rate.course / (currencyRate.fromBaseCurrencyUnits))
                    } else {
                        (1 / (rate.course / (rate.toBaseCurrencyUnits)))
                    }

                    if (inputName == AMOUNT) {
                        // The Double passes through its string form, so BigDecimal gets the
                        // printed digits rather than the exact binary value. With rateValue
                        // 0.0909… and 100 entered, converted_amount becomes 9.09 after HALF_UP
                        // rounding to two decimals.
                        val convertedAmount = (value * BigDecimal(rateValue.toString()))
                            .setScale(2, RoundingMode.HALF_UP)

                        val converted_amountField =
                            getFieldByTag<AmountExchangeInputType>(CONVERTED_AMOUNT)
                        converted_amountField.setValue(convertedAmount)
                    } else if (inputName == CONVERTED_AMOUNT) {
                        // The reverse division runs in Double arithmetic before rounding, so a
                        // round trip need not give back the starting value: 9.09 divided by
                        // 0.0909… gives 99.99, not 100.00.
                        val convertedAmount =
                            BigDecimal((value.toDouble() / rateValue).toString())
                                .setScale(2, RoundingMode.HALF_UP)

                        val amountField =
                            getFieldByTag<AmountExchangeInputType>(AMOUNT)
                        amountField.setValue(convertedAmount)
                    }
                    // amount is the AMOUNT widget itself, so it shows that widget's current value,
                    // in the from-account currency.
                    totalField.setTotal(
                        amount.amount.toString(),
                        fromAccountField.account?.currency_iso_name
                    )
                }
            }
        }
    }

    /**
     * Converts value between TJS and a foreign currency and writes the result into field. The rate
     * is rate_sell when isBuy and rate_buy otherwise; account is the account of the input that was
     * edited. A non-TJS value is multiplied by the rate to get TJS, and a TJS value is divided by
     * it to get the foreign amount. Both results are rounded HALF_UP to two decimals. With
     * rate_sell 11 and isBuy, 10 entered on the foreign input becomes 110.00, and 110 entered on
     * the TJS input becomes 10.00.
     */
    private fun calculateExchanges(
        field: AmountExchangeInputType,
        account: AccountsData,
        value: BigDecimal,
        exchangeData: ExchangesData,
        isBuy: Boolean
    ) {
        val newValue: BigDecimal =
            if (isBuy)
                if (account.currency_iso_name != TJS)
                    value.multiply(BigDecimal(exchangeData.rate_sell)).setScale(2, RoundingMode.HALF_UP)
                else
                    value.divide(BigDecimal(exchangeData.rate_sell), 2, RoundingMode.HALF_UP)
            else
                if (account.currency_iso_name != TJS)
                    value.multiply(BigDecimal(exchangeData.rate_buy)).setScale(2, RoundingMode.HALF_UP)
                else
                    value.divide(BigDecimal(exchangeData.rate_buy), 2, RoundingMode.HALF_UP)
        field.setValue(newValue)
    }

    /**
     * Validates the from/to pair of an exchange. As side effects, it refreshes the rate shown in
     * the total and binds each amount input to its account. It returns true when there is nothing
     * to compare yet (an account not selected), when the pair passes, or for an unrecognised
     * services_id. It returns false with a short Toast when the pair is rejected, and false with
     * no message outside exchange mode or when either selector is absent. TOTAL must be registered
     * whenever both selectors are.
     */
    private fun checkAccounts(): Boolean {
        if (isExchange && fields.containsKey(FROM_ACCOUNT_ID) && fields.containsKey(TO_ACCOUNT)) {
            val field0 =
                (fields.get(FROM_ACCOUNT_ID) as PaymentInputType).data as SelectAccountTypeExchange
            val field1 =
                (fields.get(TO_ACCOUNT) as PaymentInputType).data as SelectAccountTypeExchange
            val data =
                (fields.get(TOTAL) as PaymentInputType).data as TotalExchangeOutputType
            val isCheckAccounts = (field0.account != null && field1.account != null)
            if (!isCheckAccounts)
                return true
            val fromAccount = field0.account!!
            val toAccount = field1.account!!

            var message = ""
            when (services_id) {
                BUY_SALE_CURRENCY_ID -> {
                    // Uses the rate entry for the non-TJS side, preferring the to-account as
                    // calculateAmount does. The total widget is also told whether this is a buy,
                    // meaning the from-account is TJS.
                    val isoName =
                        if (toAccount.currency_iso_name != TJS) toAccount else fromAccount
                    for (data0 in paymentData.currencies!!) {
                        if (data0.iso_name == isoName.currency_iso_name) {
                            val isBuy: Boolean =
                                fromAccount.currency_iso_name.equals(TJS)
                            data.setExchangeRate(data0, isBuy)
                            break
                        }
                    }
                    // Rules are checked in order: same account id, then neither side in TJS, then
                    // both sides in the same currency. For example, USD to EUR between two
                    // distinct accounts fails the second rule even though the currencies differ.
                    if (fromAccount.id == toAccount.id)
                        message =
                            context.getString(R.string.payment_message_currency_exchange_equal_accounts)
                    else {
                        if (fromAccount.currency_iso_name != TJS && toAccount.currency_iso_name != TJS)
                            message =
                                context.getString(R.string.payment_message_currency_exchange_not_found_national_currency)
                        else {
                            if (fromAccount.currency_iso_name != toAccount.currency_iso_name) {
                                // Binds AMOUNT to the from-account and CONVERTED_AMOUNT to the
                                // to-account. calculateExchanges later reads these accounts to
                                // tell which side of an edit is in TJS.
                                if (fields.containsKey(AMOUNT)) {
                                    val amountField =
                                        fields.get(AMOUNT) as PaymentInputType
                                    val amount = amountField.data as AmountExchangeInputType
                                    amount.account = fromAccount
                                }
                                if (fields.containsKey(CONVERTED_AMOUNT)) {
                                    val amountField =
                                        fields.get(CONVERTED_AMOUNT) as PaymentInputType
                                    val amount = amountField.data as AmountExchangeInputType
                                    amount.account = toAccount
                                }
                                return true
                            } else
                                message =
                                    context.getString(R.string.payment_message_equal_choose_other_currency)
                        }
                    }
                }
                CONVERSION_CURRENCY_ID -> {
                    // Whenever fromRate is non-null, the loop finds that same entry. When the from
                    // currency has no table, nothing is set on the total, but validation below
                    // still runs.
                    val fromRate =
                        paymentData.currencyRate.firstOrNull { it.currencyCode == fromAccount.currency_iso_name }
                    for (data0 in paymentData.currencyRate) {
                        if (data0.currencyCode == fromRate?.currencyCode) {
                            data.setExchangeRateConversion(
                                data0,
                                toAccount.currency_iso_name
                            )
                            break
                        }
                    }
                    if (fromAccount.id == toAccount.id)
                        message =
                            context.getString(R.string.payment_message_currency_exchange_equal_accounts)
                    else {
                        // Conversion has no TJS requirement: any two distinct accounts in
                        // different currencies pass, and the amount inputs are bound as for
                        // buy/sell.
                        if (fromAccount.currency_iso_name != toAccount.currency_iso_name) {
                            if (fields.containsKey(AMOUNT)) {
                                val amountField =
                                    fields.get(AMOUNT) as PaymentInputType
                                val amount = amountField.data as AmountExchangeInputType
                                amount.account = fromAccount
                            }

                            if (fields.containsKey(CONVERTED_AMOUNT)) {
                                val amountField =
                                    fields.get(CONVERTED_AMOUNT) as PaymentInputType
                                val amount = amountField.data as AmountExchangeInputType
                                amount.account = toAccount
                            }

                            return true
                        } else
                            message =
                                context.getString(R.string.payment_message_equal_choose_other_currency)
                    }
                }
                else -> return true
            }
            // Reached only after a rule has set message. The Toast uses the activity context
            // captured at construction.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }

        return false
    }


    /**
     * Returns the first notification widget met in HashMap order, or null. If several are
     * registered, which one is returned depends on hash order, not on the order the params were
     * declared.
     */
    private fun findNotificationField(map: HashMap<String, PaymentInputType>): NotificationType? {
        for ((s, inputType) in map) {
            if (inputType.input_type == "notification" && inputType.data is NotificationType) {
                return inputType.data
            }
        }
        return null
    }

    /**
     * Reads the account currently selected in an exchange account selector. It throws if tag is
     * not registered or holds another widget type.
     */
    private fun getAccountByFieldTag(tag: String): AccountsData? {
        return (getFieldByTag<SelectAccountTypeExchange>(tag)).account
    }

    /**
     * Looks up a widget by input_name and casts its data to T. The cast to T is unchecked because
     * T is erased, so a wrong type only fails where the caller uses the result, with
     * ClassCastException. A missing tag fails at once in the cast to PaymentInputType.
     */
    private fun <T> getFieldByTag(tag: String): T {
        return (fields.get(tag) as PaymentInputType).data as T
    }


    /**
     * Builds the exchange request from current widget state. Fields contribute params by map key:
     * both amount inputs must pass check(), and labels need a value unless they are optional. Any
     * failure marks the result invalid and null is returned. null is also returned when an
     * exception is thrown; the exception is recorded to Crashlytics.
     */
    private fun getTransactionExchange(): TransactionData? {
        try {
            val td = TransactionData()
            td.service_id = fragment.service_id
            var isValid = true
            for ((k, v) in fields) {
                // Matching here is by map key, not input_type. The label case has a second
                // condition, k.takeIf { v.data is LabelOutputType }, which equals k whenever the
                // data is a label. So every label widget matches whatever its key. The keys
                // converted_amount and amount are tested first and take precedence.
                when (k) {
                    "converted_amount" -> if (v.data is AmountExchangeInputType) {
                        val ws = v.data
                        if (ws.check()) {
                            td.addParams(Params("converted_amount", ws.amount))
                        } else {
                            isValid = false
                        }
                    }
                    "amount" -> if (v.data is AmountExchangeInputType) {
                        val ws = v.data
                        if (ws.check()) {
                            // The entered amount is sent three ways: as the Double td.amount, and
                            // as both the amount and total params, so total always equals amount
                            // on this path.
                            td.amount = ws.amount.toDouble()
                            td.addParams(Params("amount", ws.amount))
                            td.addParams(Params("total", ws.amount))
                        } else {
                            isValid = false
                        }
                    }
                    "label", k.takeIf { v.data is LabelOutputType } -> if (v.data is LabelOutputType) {
                        val value = v.data.value
                        if (value != null && value.isNotEmpty()) {
                            td.addParams(Params(k, value))
                        } else if (v.data.optional) {
                            // An optional empty label still sends its key, with an empty string,
                            // rather than being left out.
                            td.addParams(Params(k, ""))
                        } else isValid = false
                    }
                    "notification" -> if (v.data is NotificationType) {
                        val value = v.data.default_value
                        // A notification contributes its default_value unchanged; there is no
                        // validity check for it.
                        td.addParams(Params(k, value))
                    }
                }
                // Account consistency is rechecked on each iteration, once per field. A false
                // result on any pass makes the whole transaction invalid, even if every field
                // itself passed.
                if (checkAccounts()) {
                    if (v.input_type == "select_accounts") {
                        if (v.data is SelectAccountTypeExchange) {
                            val wt = v.data
                            if (wt.account != null) {
                                // Each selected account sends its id under its own key. The
                                // from-account id is also stored in from_account_number.
                                td.addParams(Params(k, wt.account!!.id))
                            }
                            if (wt.account != null && wt.input_name == "from_account_id") {
                                td.from_account_number = wt.account!!.id
                            }
                        }
                    }
                } else isValid = false
            }
            return if (isValid) td else null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * Builds the widgets for a non-exchange payment. Each param with a handled input_type gets the
     * matching widget, registered in fields with the param's index as position, and its root view
     * is appended to the container. Amount and total widgets are linked whichever comes first,
     * because each branch looks for the other already registered. A second pass then sets default
     * selections and subscribes card widgets. An exception stops the rest and is recorded, leaving
     * the widgets built so far on screen.
     */
    private fun initializeField() {
        try {
            if (paymentData.params != null) {
                // A param with a null input_type, or a type not handled below, produces no widget
                // and no view, which is how gaps in positions arise.
                paymentData.params?.forEachIndexed { i, widget ->
                    if (widget.input_type != null) {
                        when (widget.input_type) {
                            "select_banks" -> {
                                val selectBanks = SelectBanks(
                                    context,
                                    layoutInflater,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    widget.value!!.type,
                                    widget.value!!.link,
                                    fields,
                                    widget.value!!.dependencies,
                                    widget.value!!.default_id,
                                    widget.value!!.default_value
                                )

                                fields[widget.input_name!!] =
                                    PaymentInputType.inputTypeClass(
                                        selectBanks,
                                        selectBanks.input_type,
                                        i
                                    )

                                fieldsContainer.addView(selectBanks.binding.root)
                            }
                            "select_radio" -> {
                                val selectCurrency = SelectCurrencyType(
                                    context,
                                    fields,
                                    widget,
                                    layoutInflater,
                                    lifecycleOwner,
                                    owner,
                                    paymentData.code,
                                    this
                                )

                                fields[widget.input_name!!] =
                                    PaymentInputType.inputTypeClass(
                                        selectCurrency,
                                        selectCurrency.inputType,
                                        i
                                    )

                                val view = selectCurrency.view
                                // A hidden radio group is still built and registered, only
                                // collapsed. getTransactionNotExhcange does not require a choice
                                // from a group that is not visible.
                                view.visibility = if (!widget.is_hidden) View.VISIBLE else View.GONE

                                fieldsContainer.addView(view)
                            }
                            "date_time_picker" -> {
                                // The icon path is rewritten in place on the shared param object
                                // before the picker reads it, so the widget sees the full URL.
                                widget.icon_url = imgBaseURL + widget.icon_url
                                val inputType = DateTimePicker(context, layoutInflater, widget)

                                fields[widget.input_name!!] =
                                    PaymentInputType.inputTypeClass(inputType, inputType.input_type, i)

                                fieldsContainer.addView(inputType.binding.root)
                            }
                            "amount" -> {
                                val defaultVInputType = AmountInputType(
                                    context,
                                    layoutInflater,
                                    null,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    paymentData.min_amount,
                                    paymentData.max_amount,
                                    paymentData.commissions,
                                    widget.char_mask,
                                    widget.value?.default_id,
                                    widget.value?.default_value,
                                    widget.info,
                                    widget.hint,
                                    widget.is_readonly,
                                    paymentData,
                                    serviceStype
                                )

                                fields[widget.input_name!!] = PaymentInputType.inputTypeClass(
                                    defaultVInputType,
                                    defaultVInputType.input_type,
                                    i
                                )

                                fieldsContainer.addView(defaultVInputType.rootView)
                                // A total declared earlier in the list is attached now.
                                // Receive-transfer services use that package's own total class,
                                // and a total_extended is used when no plain total exists. With
                                // neither, return@forEachIndexed only ends this param's handling
                                // and skips the initial push; the loop goes on to the next param.
                                if (fields.containsKey("total")) {
                                    val total: IPaymentTotalWidgetCallBack =
                                        if (RECEIVE_TRANSFER_ID != services_id) {
                                            fields.get("total")!!.data as TotalOutputType
                                        } else {
                                            fields.get("total")!!.data as com.veldevo.online.legacy.util.widget.payment.ReceiveTransfer.TotalOutputType
                                        }
                                    defaultVInputType.totalChangeListener = total
                                } else if (fields.containsKey("total_extended")) {
                                    val total =
                                        fields.get("total_extended")!!.data as TotalExtendedOutputType
                                    defaultVInputType.totalChangeListener = total
                                } else
                                    return@forEachIndexed

                                // Pushes the current amount into the newly attached total, so it
                                // shows matching figures before the user types.
                                defaultVInputType.callAmountChangedListener()
                            }
                            "number_contacts" -> {
                                val numberContactType =
                                    NumberContactInputType(
                                        services_id,
                                        context,
                                        layoutInflater,
                                        null,
                                        imgBaseURL,
                                        widget.icon_url,
                                        widget,
                                        this,
                                        lifecycleOwner = lifecycleOwner
                                    )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        numberContactType,
                                        widget.input_type!!,
                                        i
                                    )
                                )
                                fieldsContainer.addView(numberContactType.rootView)
                                // The fragment forwards picked contacts to this widget. The plain
                                // number branch below passes the helper twice as a listener and is
                                // not registered for contact changes.
                                fragment.setOnContactChangeListener(numberContactType)
                            }
                            "number" -> {
                                val numberContactType =
                                    NumberContactInputType(
                                        services_id,
                                        context,
                                        layoutInflater,
                                        null,
                                        imgBaseURL,
                                        widget.icon_url,
                                        widget,
                                        this,
                                        this,
                                        lifecycleOwner
                                    )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        numberContactType,
                                        widget.input_type!!,
                                        i
                                    )
                                )
                                fieldsContainer.addView(numberContactType.rootView)
                            }
                            "select_dictionaries_extended" -> {
                                val extendedDictionary = SelectDictionaryExtended(
                                    context,
                                    layoutInflater,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    widget.value!!.type,
                                    widget.value!!.link,
                                    fields,
                                    widget.value!!.dependencies,
                                    widget.value?.default_id,
                                    widget.value?.default_value,
                                    widget.value?.search_placeholder,
                                    widget.info,
                                    widget.hint
                                )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        extendedDictionary,
                                        extendedDictionary.input_type,
                                        i
                                    )
                                )

                                fieldsContainer.addView(extendedDictionary.binding.root)
                            }
                            "slider" -> {
                                val slider = SliderType(
                                    fields,
                                    paymentData.type,
                                    context,
                                    widget,
                                    layoutInflater,
                                    lifecycleOwner,
                                    owner
                                )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(slider, slider.inputType, i)
                                )

                                fieldsContainer.addView(slider.view)
                            }
                            "select_accounts" -> {
                                val defaultVInputType = SelectAccountType(
                                    paymentData,
                                    context,
                                    layoutInflater,
                                    fieldsContainer,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    this,
                                    widget.value?.accounts,
                                    widget.value?.default_id,
                                    widget.value?.default_value,
                                    services_id
                                )
                                // The selector's title is set from the same placeholder the
                                // constructor received.
                                defaultVInputType.setTitle(widget.input_placeholder)
                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        defaultVInputType,
                                        defaultVInputType.input_type,
                                        i
                                    )
                                )

                                fieldsContainer.addView(defaultVInputType.binding.root)
                            }
                            "card" -> {
                                val card = CardType(
                                    fields,
                                    context,
                                    widget,
                                    layoutInflater,
                                    lifecycleOwner,
                                    owner,
                                    fieldsContainer
                                )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(card, card.inputType, i)
                                )

                                fieldsContainer.addView(card.view)
                            }
                            "text" -> {
                                val defaultVInputType = DefaultInputType(
                                    context,
                                    layoutInflater,
                                    null,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder!!,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    widget.keyboard_type,
                                    widget.regexp,
                                    widget.char_mask,
                                    widget.min_length,
                                    widget.max_length,
                                    widget.value?.default_id,
                                    widget.value?.default_value,
                                    widget.info,
                                    widget.hint,
                                    widget.is_readonly,
                                    widget.case_format
                                )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        defaultVInputType,
                                        defaultVInputType.input_type,
                                        i
                                    )
                                )

                                defaultVInputType.rootView.visibility =
                                    if (!widget.is_hidden) View.VISIBLE else View.GONE

                                fieldsContainer.addView(defaultVInputType.rootView)
                            }
                            "label" -> {
                                val body = LabelOutputType(
                                    context,
                                    layoutInflater,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    widget.value?.default_id,
                                    widget.value?.default_value,
                                    widget.value?.dependencies,
                                    widget.is_hidden,
                                    widget.optional
                                )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(body, body.input_type, i)
                                )

                                fieldsContainer.addView(body.binding.root)
                            }
                            "total" -> {
                                // Receive-transfer services use a separate total class with a TJS
                                // suffix. It is linked to the amount, which pushes a value only
                                // when it had a default, and to the currency dictionary if that
                                // was declared earlier. return@forEachIndexed then skips the
                                // generic total below.
                                if (RECEIVE_TRANSFER_ID == services_id) {
                                    val totalWidget1 =
                                        com.veldevo.online.legacy.util.widget.payment.ReceiveTransfer.TotalOutputType(
                                            context,
                                            layoutInflater,
                                            null,
                                            imgBaseURL + widget.icon_url,
                                            widget.input_placeholder,
                                            " TJS",
                                            widget.input_placeholder,
                                            widget.input_name!!,
                                            widget.input_type!!
                                        )

                                    fields.put(
                                        widget.input_name!!,
                                        PaymentInputType.inputTypeClass(
                                            totalWidget1,
                                            totalWidget1.input_type,
                                            i
                                        )
                                    )

                                    fieldsContainer.addView(totalWidget1.binding.root)
                                    if (fields.containsKey("amount")) {
                                        val amount = fields.get("amount")!!.data as AmountInputType
                                        amount.totalChangeListener = totalWidget1
                                        if (amount.default_value != null) {
                                            amount.callAmountChangedListener()
                                        }
                                    }
                                    if (fields.containsKey(CURRENCY_ID) && fields.containsKey("total")) {
                                        val currencyId = fields.get(CURRENCY_ID)!!
                                            .data as SelectDictionary
                                        val total =
                                            fields.get("total")!!.data as com.veldevo.online.legacy.util.widget.payment.ReceiveTransfer.TotalOutputType
                                        currencyId.onCurrencyChangedListener = total
                                    }
                                    return@forEachIndexed
                                }
                                val totalWidget =
                                    TotalOutputType(
                                        context,
                                        layoutInflater,
                                        null,
                                        imgBaseURL + widget.icon_url,
                                        widget.input_placeholder,
                                        "",
                                        widget.input_placeholder,
                                        widget.input_name!!,
                                        widget.input_type!!
                                    )

                                // Starts the generic total at zero before any amount is linked.
                                totalWidget.changeAmount(0.0)

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        totalWidget,
                                        totalWidget.input_type,
                                        i
                                    )
                                )
                                fieldsContainer.addView(totalWidget.binding.root)

                                // For order-card payments the total is not linked to the amount
                                // input. Instead, OnAccountFromChanged and
                                // getTransactionNotExhcange read it to check the account balance.
                                if (fields.containsKey("amount") && paymentData.type != "order_card") {
                                    val amount = fields.get("amount")!!.data as AmountInputType
                                    amount.totalChangeListener = totalWidget
                                    if (amount.default_value != null)
                                        amount.callAmountChangedListener()
                                }
                            }
                            "notification" -> {
                                val notificationType = NotificationType(
                                    context,
                                    layoutInflater,
                                    widget.value?.viewMore,
                                    widget.value?.maxLine,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    widget.value?.default_id,
                                    if (widget.value?.default_value != null) widget.value?.default_value!! else "",
                                    owner,
                                    widget,
                                    lifecycleOwner
                                )

                                fields[widget.input_name!!] =
                                    PaymentInputType.inputTypeClass(
                                        notificationType,
                                        notificationType.input_type,
                                        i
                                    )

                                fieldsContainer.addView(notificationType.binding.root)
                            }
                            "total_extended" -> {
                                // total_extended is not built for order-card payments or
                                // receive-transfer services. Skipping it leaves neither a view nor
                                // a map entry, so other branches fall back to the plain total.
                                if (paymentData.type == "order_card" || services_id == RECEIVE_TRANSFER_ID)
                                    return@forEachIndexed

                                val extendedTotal = TotalExtendedOutputType(
                                    context,
                                    layoutInflater,
                                    widget,
                                    imgBaseURL,
                                    paymentData,
                                    currencyHelper
                                )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        extendedTotal,
                                        widget.input_type!!,
                                        i
                                    )
                                )

                                fieldsContainer.addView(extendedTotal.binding.root)

                                // Links an earlier amount input to this extended total, and pushes
                                // an initial value only when the amount had a default.
                                if (fields.containsKey("amount")) {
                                    val amount = fields.get("amount")!!.data as AmountInputType
                                    amount.totalChangeListener = extendedTotal
                                    if (amount.default_value != null)
                                        amount.callAmountChangedListener()
                                }

                                // Gives the extended total the from-account's currency when an
                                // account selector with a current selection was declared earlier
                                // in the list.
                                if (fields.containsKey("from_account_id")) {
                                    val accountData =
                                        fields.get("from_account_id")!!.data as SelectAccountType
                                    if (accountData.account?.currency_iso_name != null) {
                                        extendedTotal.accountCurrencyISO = accountData.account?.currency_iso_name!!
                                    }
                                }
                            }
                            "select_dictionary" -> {
                                val dictionary = SelectDictionary(
                                    context,
                                    layoutInflater,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    widget.value!!.accounts,
                                    null,
                                    null,
                                    widget.value?.default_id,
                                    widget.value?.default_value,
                                    widget.info,
                                    widget.hint,
                                    widget.is_readonly,
                                    widget,
                                    this
                                )

                                fields[widget.input_name!!] =
                                    PaymentInputType.inputTypeClass(
                                        dictionary,
                                        dictionary.input_type,
                                        i
                                    )

                                fieldsContainer.addView(dictionary.binding.root)

                                // For receive-transfer, the currency dictionary gets the currency
                                // list and, if the total already exists, notifies it on currency
                                // changes. The total branch does the same wiring when it comes
                                // later.
                                if (services_id == RECEIVE_TRANSFER_ID && widget.input_name == CURRENCY_ID) {
                                    dictionary.currencies = paymentData.currencies
                                    if (fields.containsKey("total")) {
                                        val total =
                                            fields.get("total")!!.data as com.veldevo.online.legacy.util.widget.payment.ReceiveTransfer.TotalOutputType
                                        dictionary.onCurrencyChangedListener = total
                                    }
                                }
                            }
                            "select_branches" -> {
                                val selectBranchType = SelectBranchType(
                                    context,
                                    fields,
                                    widget,
                                    layoutInflater,
                                    lifecycleOwner,
                                    owner,
                                    this,
                                    paymentData.code
                                )

                                fields.put(
                                    widget.input_name!!,
                                    PaymentInputType.inputTypeClass(
                                        selectBranchType,
                                        selectBranchType.inputType,
                                        i
                                    )
                                )

                                fieldsContainer.addView(selectBranchType.view)
                            }
                            "select_order_cards" -> {
                                val selectCard = SelectCard(
                                    context,
                                    layoutInflater,
                                    imgBaseURL + widget.icon_url,
                                    widget.input_placeholder,
                                    widget.input_name!!,
                                    widget.input_type!!,
                                    widget.value!!.type,
                                    widget.value!!.link,
                                    fields,
                                    widget.value!!.dependencies,
                                    widget.value?.default_id,
                                    widget.value?.default_value,
                                    this
                                )

                                fields[widget.input_name!!] =
                                    PaymentInputType.inputTypeClass(
                                        selectCard,
                                        selectCard.input_type,
                                        i
                                    )

                                fieldsContainer.addView(selectCard.binding.root)
                            }
                        }
                    }
                }
                // Runs after every widget exists, so default values and cross-widget subscriptions
                // find their peers whatever the declaration order.
                for ((s, value) in fields) {
                    when (value.input_type) {
                        "select_order_cards" -> (value.data as SelectCard).initiallizeDefaultValue()
                        "select_banks" -> (value.data as SelectBanks).initiallizeDefaultValue()
                        "card" -> {
                            // the card widget listens to the amount, currency and slider fields
                            val card = value.data as CardType
                            for ((s1, value1) in fields) {
                                when (value1.input_type) {
                                    "amount" -> {
                                        val amount = value1.data as AmountInputType
                                        // Replaces any listener the amount had with the card's,
                                        // then replays the amount's current value into it, so the
                                        // card starts in sync.
                                        amount.amountChangedListener = card.getDataChangListener()
                                        amount.amountChangedListener
                                            ?.onAmountTypeDataSelected(amount.value)
                                    }
                                    "select_radio" -> {
                                        val currencyField = value1.data as SelectCurrencyType
                                        currencyField.currencyChangedListener = card.getDataChangListener()
                                        // callObservers replays the current selection into the new
                                        // listener, as the slider branch below also does.
                                        currencyField.callObservers()
                                    }
                                    "slider" -> {
                                        val slider = value1.data as SliderType
                                        slider.sliderChangedListener = card.getDataChangListener()
                                        slider.callObservers()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only one selector is notified: the from-account if present, otherwise the
            // to-account.
            if (fields.containsKey(FROM_ACCOUNT_ID)) {
                val fromAccount = (fields.get(FROM_ACCOUNT_ID) as PaymentInputType).data as SelectAccountType
                fromAccount.notificate()
            } else if (fields.containsKey(TO_ACCOUNT)) {
                val toAccount = (fields.get(TO_ACCOUNT) as PaymentInputType).data as SelectAccountType
                toAccount.notificate()
            }

            // Label amounts are summed last, after any default label values were set while the
            // widgets were built.
            checkLabelForTotals()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Buy/sell limit refresh: passes the selected from-account to the notification widget. It does
     * nothing when there is no notification field or no selection. FROM_ACCOUNT_ID must be
     * registered, because getAccountByFieldTag casts without checking.
     */
    private fun requestToChangeAccountForBySaleCurrency() {
        findNotificationField(fields)?.let {
            val account = getAccountByFieldTag(FROM_ACCOUNT_ID)
            if (account != null)
                it.oldChangeAccount(account, services_id)
        }
    }

    /**
     * Conversion limit refresh: requests new limits only when both accounts have non-empty ids and
     * different currencies. A same-currency pair sends nothing, and neither does a missing
     * notification field.
     */
    private fun requestToChangeAccountForConversionCurrency() {
        val fromAccount = getAccountByFieldTag(FROM_ACCOUNT_ID)
        val toAccount = getAccountByFieldTag(TO_ACCOUNT)
        findNotificationField(fields)?.let {
            if (!fromAccount?.id.isNullOrEmpty() && !toAccount?.id.isNullOrEmpty())
                if (toAccount?.currency_iso_name != fromAccount?.currency_iso_name)
                    it.newChangeAccount(
                        ExchangeLimitsBodyData(
                            services_id,
                            fromAccount?.id!!,
                            toAccount?.id!!
                        )
                    )
        }
    }

    /**
     * Adds up the amount of every label widget and passes the sum to the plain total. For example,
     * labels carrying 5.0 and 2.5 give changeAmountLabel(7.5); with no labels the sum is 0.0. The
     * is-check leaves out the receive-transfer total, which is a different class.
     */
    fun checkLabelForTotals() {
        var amount = 0.0
        for ((k, v) in fields) {
            if (v.input_type == "label" && v.data is LabelOutputType) {
                amount += v.data.amount
            }
        }

        if (fields.containsKey("total") && fields.get("total")?.data is TotalOutputType)
            (fields.get("total")?.data as TotalOutputType).changeAmountLabel(amount)
    }

    /**
     * Locks or unlocks typing in both exchange amount inputs. It has no effect outside exchange
     * mode, or for an input that is not registered.
     */
    fun enableAmount(isEnabled: Boolean) {
        if (isExchange) {
            if (fields.containsKey(AMOUNT)) {
                val amountField =
                    (fields.get(AMOUNT) as PaymentInputType).data as AmountExchangeInputType
                amountField.maskEditText.isEnabled = isEnabled
            }
            if (fields.containsKey(CONVERTED_AMOUNT)) {
                val amountField =
                    (fields.get(CONVERTED_AMOUNT) as PaymentInputType).data as AmountExchangeInputType
                amountField.maskEditText.isEnabled = isEnabled
            }
        }
    }

    /**
     * Left empty; this helper acts only on the from and to callbacks below.
     */
    override fun OnAccountChanged(account: AccountsData, inputName: String) {

    }

    /**
     * Reacts to a new from-account in three ways. For order cards, the total takes the account
     * currency, and the account checks its balance against the total (null when there is no
     * total). For other non-exchange payments, the amount input is bound to the account and
     * rechecked if already filled, and the total takes its currency. For exchanges, limits are
     * refreshed, and if the pair is valid and an amount is already entered, conversion reruns from
     * the AMOUNT side.
     */
    override fun OnAccountFromChanged(account: AccountsData) {
        if (paymentData.type == "order_card") {
            var totalValue: Double? = null
            if (fields.containsKey(TOTAL)) {
                val totalWidget = (fields.get(TOTAL) as PaymentInputType).data as TotalOutputType
                totalWidget.setAccountCurrency(account.currency_iso_name)
                totalValue = totalWidget.total
            }
            if (fields.containsKey(FROM_ACCOUNT_ID)) {
                val fromAccount = (fields.get(FROM_ACCOUNT_ID) as PaymentInputType).data as SelectAccountType
                fromAccount.checkBalance(totalValue)
            }
        } else if (!isExchange) {
            if (fields.containsKey(AMOUNT)) {
                val amount = (fields.get(AMOUNT) as PaymentInputType).data as AmountInputType
                amount.account = account
                if (amount.text.isNotEmpty())
                    amount.check()
            }
            if (fields.containsKey(TOTAL)) {
                val t = fields.get(TOTAL) as PaymentInputType
                // The TOTAL key can hold either total class; the stored input_type decides which
                // cast is used.
                if (t.input_type == TOTAL)
                    (t.data as TotalOutputType).setAccountCurrency(account.currency_iso_name)
                else if (t.input_type == TOTAL_EXTENDED)
                    (t.data as TotalExtendedOutputType).setAccountCurrency(account.currency_iso_name)
            }
        } else {
            if (services_id == BUY_SALE_CURRENCY_ID) {
                // Reads the account from the exchange selector rather than using the callback
                // argument, and throws if FROM_ACCOUNT_ID is not registered.
                val accountData =
                    (fields.get(FROM_ACCOUNT_ID) as PaymentInputType).data as SelectAccountTypeExchange

                val fromAccount = accountData.account
                // Walks the map until it meets a notification. After the loop, field is either
                // that notification or the last field visited, which is why input_type is checked
                // again.
                var field: PaymentInputType? = null
                for ((k, v) in fields) {
                    field = v
                    if (v.input_type == "notification")
                        break
                }
                if (field?.input_type == "notification") {
                    if (field?.data is NotificationType && fromAccount != null)
                        (field?.data as NotificationType).oldChangeAccount(fromAccount, services_id)
                }
            } else if (services_id == CONVERSION_CURRENCY_ID) {
                requestToChangeAccountForConversionCurrency()
            }
            if (checkAccounts()) {
                val amountField =
                    (fields.get(AMOUNT) as PaymentInputType).data as AmountExchangeInputType
                if (amountField.account != null) {
                    val amount = amountField.amount
                    // A zero amount is not converted, so a cleared input leaves the other side as
                    // it was.
                    if (amount.toDouble() > 0.0) {
                        onAmountChanged(amount, AMOUNT, amountField.account!!)
                    }
                }
            }
        }
    }

    /**
     * Mirrors the from-account handler. Outside exchange mode, only the plain total follows the
     * to-account's currency, and not for receive-transfer. In exchange mode, limits are refreshed;
     * if the pair is valid and CONVERTED_AMOUNT holds a positive amount, AMOUNT is recomputed from
     * it. The to-side value is kept and the from-side value changes.
     */
    override fun OnAccountToChanged(account: AccountsData) {
        if (!isExchange) {
            if (fields.containsKey(TOTAL) && RECEIVE_TRANSFER_ID != services_id) {
                val totalWidget = (fields.get(TOTAL) as PaymentInputType).data as TotalOutputType
                totalWidget.setAccountCurrency(account.currency_iso_name)
            }
        } else {
            if (services_id == BUY_SALE_CURRENCY_ID) {
                requestToChangeAccountForBySaleCurrency()
            } else if (services_id == CONVERSION_CURRENCY_ID) {
                requestToChangeAccountForConversionCurrency()
            }
            if (checkAccounts()) {
                val amountField =
                    (fields.get(CONVERTED_AMOUNT) as PaymentInputType).data as AmountExchangeInputType
                if (amountField.account != null) {
                    val amount = amountField.amount
                    if (amount.toDouble() > 0.0) {
                        onAmountChanged(amount, CONVERTED_AMOUNT, amountField.account!!)
                    }
                }
            }
        }
    }


    /**
     * Recomputed on every read, which reruns validation and any error display. null means some
     * field failed or an exception was recorded.
     */
    val transactionData: TransactionData?
        get() = if (!isExchange) getTransactionNotExhcange() else getTransactionExchange()

    /**
     * Collects only the recipient for a balance request: a field keyed to_account of type
     * number_contacts, number or text. Every other field is ignored. A failing check makes the
     * result null. If no such field exists, the result is a TransactionData carrying only
     * service_id.
     */
    fun getTransactionDataForRequestBalance(): TransactionData? {
        try {
            val td = TransactionData()
            td.service_id = fragment.service_id
            var isValid = true
            for ((k, v) in fields) {
                when (v.input_type) {
                    "number_contacts" -> {
                        if (v.data is NumberContactInputType && k == "to_account") {
                            val numberContactInputType = v.data
                            if (numberContactInputType.check()) {
                                td.addParams(
                                    Params(
                                        numberContactInputType.paramsData.input_name!!,
                                        numberContactInputType.text
                                    )
                                )
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "number" -> {
                        if (v.data is NumberContactInputType && k == "to_account") {
                            val number = v.data
                            if (number.check()) {
                                td.addParams(
                                    Params(
                                        number.paramsData.input_name!!,
                                        number.text
                                    )
                                )
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "text" -> {
                        if (v.data is DefaultInputType && k == "to_account") {
                            val text = v.data
                            if (text.check()) {
                                td.addParams(Params(text.input_name, text.text))
                            } else {
                                isValid = false
                            }
                        }
                    }
                }
            }
            return if (isValid) td else null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * Builds the request for an ordinary payment by walking every registered widget and adding
     * params by input_type. Selection widgets need a selection, inputs must pass check(), and
     * labels need a value unless optional. A failure sets isValid to false but the loop continues,
     * so every widget gets to show its own error. Param order follows the HashMap, not the screen.
     */
    fun getTransactionNotExhcange(): TransactionData? {
        try {
            val td = TransactionData()
            // A service id carried in paymentData takes precedence; the fragment's id is used when
            // it is null or empty.
            td.service_id =
                if (!paymentData.service_id.isNullOrEmpty())
                    paymentData.service_id else fragment.service_id

            var isValid = true
            for (entry in fields) {
                val `object` = entry.value
                val k = entry.key
                val ws = `object`
                when (ws.input_type) {
                    "select_order_cards" -> {
                        if (ws.data is SelectCard) {
                            val dt = ws.data
                            if (dt.newCardData != null) {
                                // input_value is asserted non-null once a card has been chosen.
                                td.addParams(Params(k, dt.input_value!!))
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "select_banks" -> {
                        if (ws.data is SelectBanks) {
                            val wt = ws.data
                            if (wt.bankData != null) {
                                td.addParams(Params(k, wt.input_value!!))
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "select_branches" -> {
                        if (ws.data is SelectBranchType) {
                            val selectBranchType = ws.data
                            if (selectBranchType.isFieldSelected) {
                                td.addParams(Params(k, selectBranchType.value))
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "select_dictionary" -> {
                        if (ws.data is SelectDictionary) {
                            val dict = ws.data
                            if (dict.isFieldSelected) {
                                // Sends the selected dictionary entry's key, not its displayed
                                // text.
                                val key = dict.dictionaryData!!.key
                                td.addParams(Params(k, key.toString()))
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "select_dictionaries_extended" -> {
                        if (ws.data is SelectDictionaryExtended) {
                            val exdct = ws.data
                            if (exdct.isFieldSelected) {
                                td.addParams(Params(k, exdct.input_value!!))
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "select_radio" -> {
                        if (ws.data is SelectCurrencyType) {
                            val sct = ws.data
                            val radio = sct.value
                            // Three outcomes. A visible group with no choice shows its error and
                            // fails. A hidden, unselected, non-optional group sends an empty
                            // value. Otherwise the choice is sent, or an empty value when the
                            // group is hidden and optional.
                            if (sct.view.visibility == View.VISIBLE && radio == null) {
                                sct.showErrorView()
                                isValid = false
                            } else if (radio == null && !ws.data._params.optional) {
                                td.addParams(Params(k, ""))
                            } else {
                                td.addParams(Params(k, radio ?: ""))
                            }
                        }
                    }
                    "date_time_picker" -> {
                        if (ws.data is DateTimePicker) {
                            val value = ws.data.value
                            if (value != null) {
                                td.addParams(Params(k, value))
                            } else {
                                // An unset picker keeps its current body text but recolours it
                                // with colorError to mark the error.
                                ws.data.setBody(
                                    ws.data.binding.textViewBody.text.toString(),
                                    context.resources.getColor(R.color.colorError)
                                )
                                isValid = false
                            }
                        }
                    }
                    "amount" -> {
                        if (ws.data is AmountInputType) {
                            val dt = ws.data
                            if (dt.check()) {
                                // td.amount is parsed from the raw text. The param is td.amount
                                // formatted by toAmount, under the widget's own input_name.
                                td.amount = dt.text.toDouble()
                                td.addParams(Params(dt.input_name, td.amount.toAmount()))
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "number_contacts" -> {
                        if (ws.data is NumberContactInputType) {
                            val numberContactInputType = ws.data
                            if (numberContactInputType.check()) {
                                td.addParams(
                                    Params(
                                        numberContactInputType.paramsData.input_name!!,
                                        numberContactInputType.text
                                    )
                                )
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "number" -> {
                        if (ws.data is NumberContactInputType) {
                            val number = ws.data
                            if (number.check()) {
                                td.addParams(
                                    Params(
                                        number.paramsData.input_name!!,
                                        number.text
                                    )
                                )
                            } else {
                                isValid = false
                            }
                        }
                    }
                    "slider" -> {
                        if (ws.data is SliderType) {
                            val wt = ws.data
                            val slider = wt.value
                            // Slider values are always sent; this type has no validity check.
                            td.addParams(Params(k, slider))
                        }
                    }
                    "label" -> if (ws.data is LabelOutputType) {
                        val value = ws.data.value
                        if (value != null && value.isNotEmpty()) {
                            td.addParams(Params(k, value))
                        } else if (ws.data.optional) {
                            td.addParams(Params(k, ""))
                        } else isValid = false
                    }
                    "notification" -> if (ws.data is NotificationType) {
                        val value = ws.data.default_value
                        td.addParams(Params(k, value))
                    }
                    "total" -> {
                        // The plain total sends total, sends the amount it was based on (except
                        // for order cards), and sets the commission. For order cards it also
                        // re-notifies the from-account selector. Both this branch and the amount
                        // input can add an amount param.
                        if (RECEIVE_TRANSFER_ID != services_id) {
                            if (ws.data is TotalOutputType) {
                                val totalVal = ws.data
                                td.addParams(Params("total", totalVal.total.toString()))
                                if (paymentData.type != "order_card")
                                    td.addParams(Params("amount", totalVal.amount))
                                td.comission = totalVal.comission
                                if (paymentData.type == "order_card" && fields.containsKey(
                                        FROM_ACCOUNT_ID
                                    )
                                ) {
                                    val fromAccount =
                                        (fields.get(FROM_ACCOUNT_ID) as PaymentInputType).data as SelectAccountType
                                    fromAccount.notificate()
                                }
                            }
                        } else {
                            // For receive-transfer, total is sent as the converted amount the
                            // widget computes.
                            if (ws.data is com.veldevo.online.legacy.util.widget.payment.ReceiveTransfer.TotalOutputType) {
                                val totalVal =
                                    ws.data.convertAmount()
                                td.addParams(Params("total", totalVal))
                            }
                        }
                    }
                    "select_accounts" -> {
                        if (ws.data is SelectAccountType) {
                            val wt = ws.data
                            if (wt.account != null) {
                                td.addParams(Params(k, wt.account!!.id))
                                if (wt.input_name == "from_account_id") {
                                    td.from_account_number = wt.account!!.id
                                    // Order cards also require the account balance to cover the
                                    // total; checkBalance returning false fails the transaction.
                                    if (paymentData.type == "order_card") {
                                        if (fields.containsKey(TOTAL)) {
                                            val totalField =
                                                fields.get(TOTAL) as PaymentInputType
                                            val total = totalField.data as TotalOutputType
                                            if (!wt.checkBalance(total.total))
                                                isValid = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "card" -> {
                        if (ws.data is CardType) {
                            val cd = ws.data
                            // Card widgets send under their own key, not the map key, and only
                            // when they hold a value.
                            val value = cd.value
                            if (value != null) {
                                td.addParams(Params(cd.key, value))
                            }
                        }
                    }
                    "total_extended" -> {
                        if (ws.data is TotalExtendedOutputType) {
                            val totalVal = ws.data
                            td.addParams(Params("total", totalVal.total.toString()))
                            if (paymentData.type != "order_card")
                                td.addParams(Params("amount", totalVal.amount))
                            td.comission = totalVal.comission
                            // The extended total also fills cashback from its bonus, which the
                            // plain total does not.
                            td.cashback = totalVal.bonus
                            if (paymentData.type == "order_card") {
                                if (fields.containsKey(FROM_ACCOUNT_ID)) {
                                    val field = fields.get(FROM_ACCOUNT_ID) as PaymentInputType
                                    val froData = field.data as SelectAccountType
                                    froData.notificate()
                                }
                            }
                        }
                    }
                    "text" -> {
                        if (ws.data is DefaultInputType) {
                            val text = ws.data
                            if (text.check()) {
                                td.addParams(Params(text.input_name, text.text))
                            } else {
                                isValid = false
                            }
                        }
                    }
                }
            }
            return if (isValid) td else null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * Entry point after construction. It dispatches to one builder based on isExchange, which was
     * fixed when the helper was created.
     */
    fun initialize() {
        if (!isExchange)
            initializeField()
        else
            initiallizeExhangesFiled()
    }


    /**
     * Builds the exchange form from account selectors, amount inputs, the total, labels and
     * notifications; other input types are skipped. Unlike initializeField, it has no try/catch,
     * so a missing accounts list (asserted with !!) throws to the caller. Default values are then
     * applied to amounts and selectors. The from-account selector is notified whenever either
     * account key exists.
     */
    fun initiallizeExhangesFiled() {
        paymentData.params?.forEachIndexed { i, widget ->
            if (widget.input_type != null) {
                when (widget.input_type) {
                    "select_accounts" -> {
                        val defaultVInputType = SelectAccountTypeExchange(
                            context,
                            layoutInflater,
                            fieldsContainer,
                            imgBaseURL + widget.icon_url,
                            widget.input_placeholder,
                            widget.input_name!!,
                            widget.input_type!!,
                            this,
                            widget.value?.default_id,
                            widget.value?.default_value,
                            widget.value?.accounts!!
                        )
                        defaultVInputType.setTitle(widget.input_placeholder)
                        fields[widget.input_name!!] =
                            PaymentInputType.inputTypeClass(
                                defaultVInputType,
                                defaultVInputType.input_type,
                                i
                            )

                        fieldsContainer.addView(defaultVInputType.binding.root)
                    }
                    "amount" -> {
                        // Both the AMOUNT and CONVERTED_AMOUNT params build this widget. The
                        // helper is passed in, and onAmountChanged is its IOnAmountChangeListener
                        // entry that drives calculateAmount.
                        val amountWidget =
                            AmountExchangeInputType(
                                context,
                                layoutInflater,
                                null,
                                imgBaseURL + widget.icon_url,
                                widget.input_placeholder,
                                widget.input_name!!,
                                widget.input_type!!,
                                paymentData.min_amount,
                                paymentData.max_amount,
                                this,
                                widget.value?.default_id,
                                widget.value?.default_value,
                                widget.info,
                                widget.hint,
                                widget.is_readonly
                            )

                        fields[widget.input_name!!] =
                            PaymentInputType.inputTypeClass(
                                amountWidget,
                                amountWidget.input_type,
                                i
                            )

                        fieldsContainer.addView(amountWidget.rootView)
                    }
                    "total" -> {
                        // Gets its rate from setExchangeRate calls in checkAccounts and its figure
                        // from setTotal in calculateAmount.
                        val total =
                            TotalExchangeOutputType(
                                context,
                                layoutInflater,
                                null,
                                imgBaseURL + widget.icon_url,
                                widget.input_placeholder,
                                "",
                                widget.input_placeholder,
                                widget.input_name!!,
                                widget.input_type!!
                            )

                        fields[widget.input_name!!] =
                            PaymentInputType.inputTypeClass(
                                total,
                                total.input_type,
                                i
                            )

                        fieldsContainer.addView(total.binding.root)
                    }
                    "label" -> {
                        val body = LabelOutputType(
                            context,
                            layoutInflater,
                            imgBaseURL + widget.icon_url,
                            widget.input_placeholder,
                            widget.input_name!!,
                            widget.input_type!!,
                            widget.value?.default_id,
                            widget.value?.default_value,
                            widget.value?.dependencies,
                            widget.is_hidden,
                            widget.optional,
                        )

                        fields[widget.input_name!!] =
                            PaymentInputType.inputTypeClass(body, body.input_type, i)

                        fieldsContainer.addView(body.binding.root)
                    }
                    "notification" -> {
                        val notificationType = NotificationType(
                            context,
                            layoutInflater,
                            null,
                            null,
                            imgBaseURL + widget.icon_url,
                            widget.input_placeholder,
                            widget.input_name!!,
                            widget.input_type!!,
                            widget.value?.default_id,
                            if (widget.value?.default_value != null) widget.value?.default_value!! else "",
                            owner,
                            widget,
                            lifecycleOwner
                        )

                        fields[widget.input_name!!] =
                            PaymentInputType.inputTypeClass(
                                notificationType,
                                notificationType.input_type,
                                i
                            )

                        fieldsContainer.addView(notificationType.binding.root)
                    }
                }
            }
        }

        // Defaults are applied only after the whole list has been built and registered.
        for ((s, value) in fields) {
            when (value.input_type) {
                "amount" -> (value.data as AmountExchangeInputType).initiallizeDefaultValue()
                "select_accounts" -> (value.data as SelectAccountTypeExchange).initiallizeDefaultValue()
            }
        }
        if (fields.containsKey(FROM_ACCOUNT_ID) || fields.containsKey(TO_ACCOUNT)) {
            ((fields.get(FROM_ACCOUNT_ID) as PaymentInputType).data as SelectAccountTypeExchange).notificate()
        }

    }

      /**
       * Formats with a pattern such as %.2f in the default locale, so the decimal separator
       * follows device settings. 3.14159 with precision 2 gives 3.14 under an English locale and
       * 3,14 under one that uses commas. A negative precision makes the pattern invalid, and
       * String.format throws.
       */
      fun javaStringFormat(a: Double, precision: Int): String {
        return String.format(
            "%." + precision + "f",
            a
        )
    }

    /**
     * Listener entry for edits to either exchange amount input.
     */
    override fun onAmountChanged(value: BigDecimal, inputName: String, account: AccountsData) {
        calculateAmount(value,inputName,account)
    }

    /**
     * A selected item's amount replaces the label part of a plain total. Other total types are
     * left alone.
     */
    override fun onSelect(amount: Double) {
        if (fields.containsKey("total") && fields.get("total")?.data is TotalOutputType) {
            val totalWidget = fields.get("total")?.data as TotalOutputType
            totalWidget.changeAmountLabel(amount)
        }
    }

    /**
     * Shows or hides the container child for field id. The child index is the number of fields
     * with a smaller position, not the position itself, because params that produced no widget
     * leave gaps. With positions 0, 1 and 3 registered, the field at 3 is child 2. This holds only
     * while each registered widget added exactly one view, in position order.
     */
    override fun changeVisibility(id: String, isVisible: Boolean) {
        val field = fields.get(id)
        if (field != null) {
            val childView: View = fieldsContainer.getChildAt(fields.values.count { it.position < field.position })
            childView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Every select_dictionary is retitled, whatever id was: the office-selection title when
        // isVisible, its default title otherwise.
        for ((s, value) in fields) {
            if (value.input_type == SELECT_DICTIONARY) {
                val selectDictionary = value.data as SelectDictionary
                if (isVisible) {
                    selectDictionary.setTitle(
                        context.getString(R.string.base_action_select_office))
                } else {
                    selectDictionary.defaultTitle()
                }
            }
        }
    }

    /**
     * Applies a server response to labels and dictionaries. An entry with both key and value fills
     * the matching label, amount or dictionary directly. An entry missing either is treated as a
     * container. Its items' externalData entries whose fieldKey equals the entry's key either set
     * a value directly, when fieldValue is present, or rebuild the option list of the dictionary
     * with that key.
     */
    override fun setValueForLabels(data: ArrayList<LabelResponseModel>, index: Int) {
        for (responseData in data) {
            if (responseData.key.isNullOrEmpty() || responseData.value == null) {
                responseData.items?.let { items ->
                    items.forEach { labels ->
                        val external = labels.externalData
                        if (external != null) {
                            external.forEach {
                                if (it.fieldKey == responseData.key) {
                                    if (it.fieldValue != null) {
                                        findLabelAndSetValue(responseData.key!!, it.fieldValue, index)
                                    } else {
                                        val dictionaryKey = it.fieldKey;
                                        val dictionaryItems = it.fieldItems

                                        // Copies id, name and imageUrl into LabelItems. A null
                                        // fieldItems gives an empty list, leaving the dictionary
                                        // with no options.
                                        val dictionaryValue =
                                            ArrayList(dictionaryItems?.map { labelItems ->
                                                LabelItems(
                                                    labelItems.id,
                                                    labelItems.name,
                                                    labelItems.imageUrl
                                                )
                                            } ?: emptyList())

                                        val model =
                                            arrayListOf(
                                                LabelResponseModel(
                                                    items = dictionaryValue
                                                )
                                            )

                                        // The map is scanned only for key equality. The
                                        // dictionary's previous selection is cleared and its body
                                        // reset to the select-from-list prompt before the new
                                        // items are set.
                                        for ((key, value) in fields) {
                                            if (key == dictionaryKey) {
                                                val selectDictionary =
                                                    getFieldByTag<SelectDictionary>(key)
                                                selectDictionary.setBody(
                                                    context.getString(R.string.account_message_select_from_list)
                                                )
                                                selectDictionary.dictionaryData = null
                                                selectDictionary.setItemData(model)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                findLabelAndSetValue(responseData.key!!, responseData.value!!, index)
            }
        }
    }

    /**
     * Pushes value into the widget registered under inputName, according to its type. A label
     * takes it as body text even when null. An amount takes it only when non-null but always
     * re-notifies its listeners, so a null still refreshes the total. A dictionary ignores null;
     * otherwise it drops its options and shows value as body. Other types are untouched.
     */
    override fun findLabelAndSetValue(inputName: String, value: String?, index: Int) {
        for ((key, value1) in fields) {
            when (value1.input_type) {
                "label" -> {
                    if (key == inputName) {
                        (value1.data as LabelOutputType).setBody(value, index)
                    }
                }
                "amount" -> {
                    if (key == inputName) {
                        val amountInputType = value1.data as AmountInputType
                        if (value != null) amountInputType.setValue(value)
                        amountInputType.callAmountChangedListener()
                    }
                }
                SELECT_DICTIONARY -> {
                    if (key == inputName && value != null) {
                        val dictionary = value1.data as SelectDictionary
                        dictionary.setItemData(ArrayList())
                        dictionary.setBody(value, index)
                    }
                }
            }
        }
    }

    /**
     * Updates each select_dictionary named in dependencies from a response list. For each model, a
     * matching dictionary reacts in one of three ways. If the model key is its own name, it sets
     * the body and takes the whole data list as options. CLEAR restores its defaults, and ERROR or
     * LOADING empty its list and show the status text. break leaves only the dependency loop, so
     * later models still apply and the last match wins.
     */
    override fun findSelectDictionaryAndSetValue(
        dependencies: ArrayList<PaymentData.Dependencies>,
        data: ArrayList<LabelResponseModel>,
        index: Int?
    ) {
        for ((key, inputType) in fields) {
            if (inputType.input_type == SELECT_DICTIONARY) {

                val dictionary = inputType.data as SelectDictionary

                for (model in data) {
                    val keyData = model.key
                    val value = model.value

                    for (dep in dependencies) {
                        if (key == dep.input_name) {
                            if (key == keyData) {
                                if (value != null) dictionary.setBody(value)
                                dictionary.setItemData(data)
                                break
                            } else if (keyData == CLEAR) {
                                dictionary.initDefultData()
                                break
                            } else if (keyData == ERROR || keyData == LOADING) {
                                dictionary.setItemData(ArrayList())
                                if (value != null) dictionary.setBody(value, index)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same handling as findSelectDictionaryAndSetValue with the arguments reordered; index may be
     * null.
     */
    override fun setData(
        data: ArrayList<LabelResponseModel>,
        dependencies: ArrayList<PaymentData.Dependencies>,
        index: Int?
    ) {
        findSelectDictionaryAndSetValue(dependencies, data, index)
    }
}
