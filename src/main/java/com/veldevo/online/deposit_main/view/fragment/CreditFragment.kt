/*
 * Fills the hooks that BaseDepositCreditFragment asks for with credit-specific values: the
 * SVariables.CREDITS type key, the empty-state icon, the title, description and button texts, and
 * the toolbar title. The empty-state button leads on to the credit order screen.
 */
package com.veldevo.online.deposit_main.view.fragment

import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.deposit_main.model.DepositAccountData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditFragment : BaseDepositCreditFragment(), ItemSelected<DepositAccountData> {
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * This is the same key that CreditAndDepositActivity matches its TYPE extra against.
     */
    override fun type(): String {
        return SVariables.CREDITS
    }

    override fun icon(): Int {
        return R.drawable.empty_credit_info_icon
    }

    /**
     * Unlike DepositFragment, which swaps a fragment in place, this opens a separate activity
     * through the navigation helper.
     */
    override fun onClick() {
        navigation.startActivity(Windows.CreditOrderActivity)
    }

    override fun buttonText(): String {
        return getString(R.string.main_action_open_credit)
    }

    override fun descriptionText(): String {
        return getString(R.string.main_message_no_credits_desc)
    }

    override fun titleText(): String {
        return getString(R.string.main_message_no_credits_title)
    }

    override fun toolBarTitle(): String {
        return getString(R.string.main_title_credits)
    }
    companion object {
        private const val SERVICE_ID = "id"
        private const val SERVICE_TITLE = "title"
    }
}
