/*
 * Hosts either the deposit or the credit detail fragment. The "TYPE" intent extra chooses which
 * one, and the "ACCOUNT" extra is handed to it. A fragment is added only on first creation.
 */
package com.veldevo.online.deposit_detail.view

import android.os.Bundle
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.deposit_detail.view.fragment.CreditInfoFragment
import com.veldevo.online.deposit_detail.view.fragment.DepositInfoFragment
import com.veldevo.online.deposit_main.model.DepositAccountData

class DepositCreditDetailActivity : BaseActivity(R.layout.activity_deposit_detail_new) {

    /**
     * A type that matches neither constant, or a null type, adds nothing and leaves the container
     * empty.
     */
    private fun navigationFragment(type: String?, section: DepositAccountData) {
        when (type) {
            SVariables.DEPOSITS ->
                    transaction(
                            R.id.fragment_container_parent,
                            DepositInfoFragment.newInstance(section)
                    )
            SVariables.CREDITS ->
                    transaction(
                            R.id.fragment_container_parent,
                            CreditInfoFragment.newInstance(section)
                    )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the system restores the earlier fragment, and adding another would
        // stack a duplicate.
        if (savedInstanceState != null) return
        val type = intent.getStringExtra("TYPE")
        // The cast is non-nullable, so a missing ACCOUNT extra makes it throw.
        val section = intent.getSerializableExtra("ACCOUNT") as DepositAccountData
        navigationFragment(type, section)
    }
}
