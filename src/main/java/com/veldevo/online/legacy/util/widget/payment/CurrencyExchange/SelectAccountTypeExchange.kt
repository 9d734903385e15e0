/*
 * Renders a tappable account picker for an exchange payment screen. Tapping the root opens a
 * bottom sheet listing arrayList, and the chosen entry comes back through onClick, which fills the
 * name, balance and icon and forwards the account to the listener as the "from" or "to" side
 * depending on input_name. The sheet fragment is built once and reused, and isShown blocks a
 * second show until onClick or onDialogHide clears it. Callers may preset an account through
 * initiallizeDefaultValue or setAccount, then call notificate to push it to the listener.
 */
package com.veldevo.online.legacy.util.widget.payment.CurrencyExchange

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.databinding.WidgetPaymentSelectAccountBinding
import com.veldevo.online.legacy.service.callback.IAccountChangedListener
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.AccountBottomListFragment

class SelectAccountTypeExchange(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    var icon_url: String? = null,
    var input_placeholder: String?,
    var input_name: String,
    var input_type: String,
    var accountChagedListener: IAccountChangedListener? = null,
    val default_id: String? = null,
    val default_value: String? = null,
    var arrayList: ArrayList<AccountsData>
) : View.OnClickListener, IBottomSheetDialogListener {

    var binding: WidgetPaymentSelectAccountBinding = WidgetPaymentSelectAccountBinding.inflate(layoutInflater)
    var fragment: AccountBottomListFragment? = null
    var isShown = false
    /**
     * Base address read once at construction; setAccount appends each account's img to it to form
     * the icon address.
     */
    var iconURL: String = SharedPreferencesRepository(context).getIMGUrl()

    init {
        if (icon_url != null) {
            Glide.with(context).load(icon_url).into(binding.imageView)
        }
        binding.root.setOnClickListener { onRootClick(this, it) }
    }

    /**
     * Runs when a row in the bottom sheet is tapped; the row's view must carry its AccountsData
     * under the R.id.data tag, or the cast throws.
     */
    override fun onClick(v: View) {
        fragment?.dismiss()
        isShown = false

        val data = v.getTag(R.id.data) as AccountsData
        setAccount(data)
        // Any input_name other than FROM_ACCOUNT_ID is treated as the "to" side.
        if (accountChagedListener != null && input_name.equals(SVariables.FROM_ACCOUNT_ID)) {
            accountChagedListener?.OnAccountFromChanged(data)
        } else {
            accountChagedListener?.OnAccountToChanged(data)
        }
    }

    fun setTitle(newTitle: String?) {
        binding.textViewHead.text = newTitle
    }

    fun setAccountName(newValue: String?) {
        binding.textViewBody.text = newValue
    }

    fun setAmount(newValue: Double, currency: String) {
        binding.textViewAmount.text = Styleable(context).customStyleForSumWithTwoDigits(newValue, currency)
    }

    var account: AccountsData? = null
        private set
    /**
     * Balance is hidden only for accounts that are not the user's own and have no balance
     * timestamp; the name falls back to account_type_name when name is null or empty.
     */
    fun setAccount(account: AccountsData) {
        this.account = account
        if (!account.is_own && account.last_balance_updated_at == null) {
            binding.textViewAmount.visibility = View.GONE
        } else {
            binding.textViewAmount.visibility = View.VISIBLE
            setAmount(account.balance, account.currency_iso_name)
        }
        val name = if (!account.name.isNullOrEmpty()) account.name else account.account_type_name
        setAccountName(name)
        Glide.with(context).load(iconURL + account.img).into(binding.imageView)
    }


    /**
     * Takes the first account whose id matches; with no match the displayed account and the
     * account field stay unchanged.
     */
    fun setAccount(id: String) {
        for (item in arrayList) {
            if (id == item.id) {
                setAccount(item)
                break
            }
        }
    }

    /**
     * A non-empty default_id wins; otherwise, for example with [TJS, USD, EUR] the USD account is
     * chosen, and with only TJS accounts the last one is. An empty list leaves the widget unset.
     */
    fun initiallizeDefaultValue() {
        if (default_id != null && default_id.isNotEmpty()) {
            setAccount(default_id)
        } else {
            if (arrayList.isNotEmpty()) {
                // Picks the first account whose currency is not TJS
                val item = arrayList.firstOrNull {
                    it.currency_iso_name != SVariables.TJS
                } ?: arrayList.last()
                setAccount(item)
            }
        }
    }

    /**
     * Does nothing until an account has been set, so call it after setAccount or
     * initiallizeDefaultValue.
     */
    fun notificate() {
        if (accountChagedListener != null && account != null && input_name.equals(SVariables.FROM_ACCOUNT_ID)) {
            accountChagedListener?.OnAccountFromChanged(account!!)
        } else if (accountChagedListener != null && account != null) {
            accountChagedListener?.OnAccountToChanged(account!!)
        }
    }

    companion object {
        /**
         * The context must be a PaymentActivity for the sheet to show; a failed cast or show is
         * caught and only its message is logged, leaving isShown false so a later tap can retry.
         */
        private fun onRootClick(sat: SelectAccountTypeExchange, v: View?) {
            try {
                if (!sat.isShown && sat.arrayList.isNotEmpty()) {
                    if (sat.fragment == null) {
                        sat.fragment = AccountBottomListFragment.newInstance(sat.arrayList, sat.input_name, sat, sat)
                    }

                    sat.fragment!!.show((sat.context as PaymentActivity).getSupportFragmentManager(), "Accounts")
                    sat.isShown = true
                }
            } catch (e: Exception) {
                e.message?.let {
                    Log.e("", it)
                }
            }
        }
    }

    /**
     * Called when the sheet closes without a selection, allowing the next tap to open it again.
     */
    override fun onDialogHide() {
        isShown = false
    }
}
