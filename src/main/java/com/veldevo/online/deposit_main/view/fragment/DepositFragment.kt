/*
 * Fills BaseDepositCreditFragment's hooks for deposits: the SVariables.DEPOSITS type key, the
 * empty-state icon and texts, and the toolbar title. Its action button replaces the parent
 * container's contents with DepositTypeFragment, where a deposit kind is chosen.
 */
package com.veldevo.online.deposit_main.view.fragment

import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.deposit_main.model.DepositAccountData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositFragment : BaseDepositCreditFragment(), ItemSelected<DepositAccountData> {

    override fun type(): String {
        return SVariables.DEPOSITS
    }

    override fun icon(): Int {
        return R.drawable.empty_deposit_info_icon
    }

    override fun onClick() {
        val addTask = DepositTypeFragment()
        // The false, true flag pair is the same one DepositTypeFragment passes when it opens the
        // next step in the same container.
        transaction(
            R.id.fragment_container_view_parent,
            addTask,
            false,
            true
        )
    }

    override fun buttonText(): String {
        return getString(R.string.main_action_open_deposit)
    }

    override fun descriptionText(): String {
        return getString(R.string.deposit_message_open_deposit)
    }

    override fun titleText(): String {
        return getString(R.string.main_message_no_deposits_title)
    }

    override fun toolBarTitle(): String {
        return getString(R.string.main_title_deposits)
    }
}
