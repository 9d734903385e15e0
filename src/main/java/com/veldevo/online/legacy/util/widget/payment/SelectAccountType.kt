/*
 * Builds a payment-form widget that shows one chosen account (name, optional balance, icon) and
 * lets the user pick another from a bottom-sheet list. The constructor inflates the binding, wires
 * the tap handler and picks an initial account. Every selection goes through setAccount, which
 * refreshes the views and tells the IAccountChangedListener about either the source or the target
 * account, depending on input_name. The same instance is the row click listener and the sheet-hide
 * listener for AccountBottomListFragment, and both share the isShown flag with the tap handler.
 */
package com.veldevo.online.legacy.util.widget.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common.enums.DialogActions
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.databinding.WidgetPaymentSelectAccountBinding
import com.veldevo.online.history.R
import com.veldevo.online.legacy.service.callback.IAccountChangedListener
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.util.widget.ActionDialog
import com.veldevo.online.legacy.view.ui.activities.AttachForeignCardActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.AccountBottomListFragment

/**
 * Opening the list casts context to PaymentActivity, and the dialogs and activity finishing cast
 * it to Activity, so the widget needs a hosting activity of those types.
 */
class SelectAccountType(
    paymentData: PaymentData,
    context: Context, layoutInflater: LayoutInflater, group: ViewGroup,
    icon_url: String? = null,
    input_placeholder: String?,
    input_name: String,
    input_type: String,
    accountChagedListener: IAccountChangedListener? = null,
    arrayList: ArrayList<AccountsData>? = null,
    default_id: String? = null,
    default_value: String? = null,
    service_id: String? = null,
) : View.OnClickListener, IBottomSheetDialogListener, ActionDialog.OnDialogActionListener {

    var icon_url: String? = null
    /**
     * Lazily created on the first tap and then reused; setAccounts and showByCurrency replace it
     * so the sheet reflects the current list.
     */
    var fragment: AccountBottomListFragment? = null
    var input_placeholder: String? = null
    var input_name: String
    var input_type: String
    var accountChagedListener: IAccountChangedListener? = null
    var arrayList: ArrayList<AccountsData>? = null
    var account: AccountsData? = null
        private set
    val default_id: String?
    val default_value: String?
    val service_id: String?
    var binding: WidgetPaymentSelectAccountBinding
    /**
     * True from the moment the sheet is shown until a row is tapped or the sheet is hidden; while
     * true, further taps on the widget do nothing.
     */
    var isShown = false
    /**
     * Base prefix that setAccount joins with each account's img to build the icon address.
     */
    var iconURL: String
    private val paymentData: PaymentData
    private val context: Context
    private val layoutInflater: LayoutInflater

    init {
        this.paymentData = paymentData
        this.context = context
        this.layoutInflater = layoutInflater
        this.icon_url = icon_url
        this.input_placeholder = input_placeholder
        this.input_name = input_name
        this.input_type = input_type
        this.accountChagedListener = accountChagedListener
        this.arrayList = arrayList
        this@SelectAccountType.default_id = default_id
        this@SelectAccountType.default_value = default_value
        this@SelectAccountType.service_id = service_id
        iconURL = SharedPreferencesRepository(context).getIMGUrl()
        binding = WidgetPaymentSelectAccountBinding.inflate(layoutInflater)
        if (this.icon_url != null) {
            Glide.with(this.context).load(this.icon_url).into(binding.imageView)
        }
        // Tapping the widget opens the account list, or an info dialog when there is nothing to pick
        binding.root.setOnClickListener {
            try {
                val arrayList = this.arrayList
                // An already open sheet or an empty list means nothing to open; only the
                // OPEN_DEPOSITE service explains that with an info dialog, and other services
                // ignore the tap.
                if (isShown || arrayList.isNullOrEmpty()) {
                    if (!isShown && service_id == SVariables.OPEN_DEPOSITE) {
                        val drawable = ContextCompat.getDrawable(
                            this.context, com.veldevo.online.R.drawable.ic_dialog_info)
                        val message = this.context.getString(com.veldevo.online.R.string.order_card_message_pick_office)
                        val okName = this.context.getString(com.veldevo.online.R.string.ar_action_understand)
                        BaseFragmentWithoutVM.infoDialog(
                            this.context, InfoDialogModel(
                                drawable = drawable,
                                message = message,
                                buttonText = okName
                            )
                        )
                    }
                } else {
                    if (fragment == null) {
                        fragment = AccountBottomListFragment.newInstance(arrayList, this.input_name, this, this)
                    }
                    // A context that is not a PaymentActivity throws here, and the catch below
                    // logs the message with an empty tag and swallows it, so the tap has no
                    // visible effect.
                    fragment!!.show((this.context as PaymentActivity).supportFragmentManager, "Accounts")
                    isShown = true
                }
            } catch (e: Exception) {
                e.message?.let { Log.e("", it) }
            }
        }
        // Initial selection order is default_id, then the first list entry, then a "choose"
        // prompt. For example, a default_id absent from a three-item list still selects the first
        // item, through setAccount(String).
        if (!default_id.isNullOrEmpty()) {
            setAccount(default_id)
        } else if (arrayList != null && arrayList.size > 0) {
            val account = arrayList[0]
            setAccount(account)
        } else {
            setAccountName(
                this.context.getString(R.string.base_action_choose) + " \"" + this.input_placeholder + "\"");
        }
        // Only for the transfer_from_ru payment type with no accounts, the user is asked to attach
        // a card; the answer arrives in onActionDialogClick.
        if ((arrayList.isNullOrEmpty() && paymentData.type == "transfer_from_ru")) {
            ActionDialog((context as Activity), this)
                .customActionDialog(
                    com.veldevo.online.R.drawable.ic_dialog_info,
                    "Для перевода необходимо привязать карту.",
                    "Добавить",
                    "Закрыть",
                    DialogActions.CLOSE,
                    DialogActions.GOTO
                )
        }
    }

    /**
     * The balance is shown only for own accounts or ones with a known balance update time. When
     * the listener is null, the safe call in the else branch makes the notification a no-op.
     */
    fun setAccount(account: AccountsData) {
        this.account = account
        if (account.is_own || account.last_balance_updated_at != null) {
            binding.textViewAmount.visibility = View.VISIBLE
            setAmount(account.balance, account.currency_iso_name)
        } else {
            binding.textViewAmount.visibility = View.GONE
        }
        setAccountName(getAccountName())
        Glide.with(context).load(iconURL + account.img).into(binding.imageView)
        if (accountChagedListener != null && input_name == SVariables.FROM_ACCOUNT_ID) {
            accountChagedListener!!.OnAccountFromChanged(account)
        } else {
            accountChagedListener?.OnAccountToChanged(account)
        }
    }

    /**
     * With an empty currency, the full list gets a fresh sheet and the current selection stays.
     * Otherwise accounts are kept when their currency matches case-insensitively or is missing,
     * and the first kept one is selected. For "usd" over [USD, RUB, null], the USD and
     * null-currency accounts remain and USD is selected. The new sheet is not shown until the next
     * tap.
     */
    fun showByCurrency(currency: String?) {
        val list = arrayList ?: return
        fragment = when {
            currency.isNullOrEmpty() && arrayList != null -> {
                fragment?.onDestroy()
                AccountBottomListFragment.newInstance(arrayList!!, input_name, this, this)
            }
            else -> {
                val arrayList = ArrayList<AccountsData>()
                list.forEach { accountsData ->
                    if (accountsData.currency_iso_name?.lowercase() == currency?.lowercase()
                        || accountsData.currency_iso_name.isNullOrEmpty()) {
                        arrayList.add(accountsData)
                    }
                    // For this payment code every account is added regardless of currency, on top
                    // of any currency match above.
                    if(paymentData.code == "NEEW_ORDER_CARD") {
                        arrayList.add(accountsData)
                    }

                }
                if (arrayList.isNotEmpty()) {
                    setAccount(arrayList[0])
                } else {
                    // No match clears the texts, but the previous account stays in the account
                    // field.
                    resetSelectedAccount()
                }
                fragment?.onDestroy()
                AccountBottomListFragment.newInstance(arrayList, input_name, this, this)
            }
        }
    }

    /**
     * Looks an account up by id and falls back to the first entry; a null or empty list leaves the
     * selection unchanged.
     */
    fun setAccount(id: String) {
        arrayList?.let { list ->
            val account = list.find { id == it.id }
            when {
                account != null -> setAccount(account)
                list.isNotEmpty() -> {
                    setAccount(list[0])
                }
            }
        }
    }

    /**
     * Uses the account's name, then its type name, and returns an empty string when both are empty
     * or no account is selected.
     */
    private fun getAccountName(): String {
        return when {
            account?.name.isNullOrEmpty() -> account?.account_type_name
            else -> account?.name
        }.takeIf { !it.isNullOrEmpty() } ?: ""
    }

    /**
     * Only a sum strictly greater than the balance fails. With a balance of 100, a sum of 100.01
     * shows the error text and returns false, while 100 passes. A null account or sum passes and
     * restores the account name in the same text view.
     */
    fun checkBalance(sum: Double?): Boolean {

        return if (account != null && sum != null && sum > account!!.balance) {
            binding.textViewBody.setTextColor(context.resources.getColor(com.veldevo.online.R.color.colorError))
            binding.textViewBody.text = "У вас недостаточно средств для проведения платежа"
            false;
        } else {
            binding.textViewBody.setTextColor(context.resources.getColor(com.veldevo.online.common.R.color.colorBlack))
            binding.textViewBody.text = getAccountName();
            true
        }
    }

    /**
     * Re-sends the current account to the listener with the same source/target rule as setAccount,
     * without touching the views; nothing is sent when no account is selected.
     */
    fun notificate() {
        when {
            (accountChagedListener != null && account != null && input_name == SVariables.FROM_ACCOUNT_ID) -> {
                accountChagedListener!!.OnAccountFromChanged(account!!)
            }
            (accountChagedListener != null && account != null) -> {
                accountChagedListener!!.OnAccountToChanged(account!!)
            }
        }
    }

    /**
     * GOTO opens the foreign-card screen with the url and name of the button whose code matches,
     * then finishes the current activity. If the button list or the matching button is absent,
     * nothing happens. CLOSE just finishes the activity.
     */
    override fun onActionDialogClick(action: DialogActions) {
        when (action) {
            DialogActions.GOTO -> {
                val buttons =
                    MySingletonRepository(context).getAdd_button()

                if (buttons != null) {
                    val button = buttons.find {
                        it.code == "add_foreign_card_button"
                    }

                    if (button != null) {

                        val intent = Intent(
                            context,
                            AttachForeignCardActivity::class.java
                        )


                        intent.putExtra(AttachForeignCardActivity.API, button.url)
                        intent.putExtra(AttachForeignCardActivity.TITLE, button.name)
                        context.startActivity(intent)
                        (context as Activity).finish()
                    }
                }
            }
            DialogActions.CLOSE -> {
                (context as Activity).finish()
            }
            else -> {}
        }
    }

    /**
     * Each row view must carry its AccountsData under the R.id.data tag. The sheet is dismissed
     * and the flag cleared before the selection so the next tap can reopen the list.
     */
    override fun onClick(v: View) {
        fragment?.dismiss()
        isShown = false
        val account = v.getTag(com.veldevo.online.R.id.data) as AccountsData
        setAccount(account)
    }

    /**
     * Called when the sheet closes without a selection, so the widget becomes tappable again.
     */
    override fun onDialogHide() {
        isShown = false
    }

    /**
     * Clears only the texts; the amount view keeps its visibility and account keeps its value, so
     * checkBalance still compares against it.
     */
    fun resetSelectedAccount() {
        setAccountName("Выберите \"" + input_placeholder + "\"")
        binding.textViewAmount.text = ""
    }

    fun setAccountName(title: String?) {
        binding.textViewBody.text = title
    }

    /**
     * Discards the old sheet so the next tap builds one from the new list. An empty list leaves
     * the previous selection and texts as they are.
     */
    fun setAccounts(arrayList: ArrayList<AccountsData>) {
        this.arrayList = arrayList
        fragment?.onDestroy()
        fragment = null
        if (arrayList.size > 0) {
            val account = arrayList[0]
            setAccount(account)
        }
    }

    fun setAmount(balance: Double, currency: String) {
        binding.textViewAmount.text = Styleable(context)
            .customStyleForSumWithTwoDigits(balance, currency)
    }

    fun setTitle(title: String?) {
        binding.textViewHead.text = title
    }
}
