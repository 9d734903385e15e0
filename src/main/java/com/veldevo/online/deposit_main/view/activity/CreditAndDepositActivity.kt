/*
 * Hosts either the deposit or the credit screen, picking which fragment to place in the parent
 * container from the TYPE string extra of the intent that started it.
 */
package com.veldevo.online.deposit_main.view.activity

import android.os.Bundle
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.deposit_main.view.fragment.CreditFragment
import com.veldevo.online.deposit_main.view.fragment.DepositFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditAndDepositActivity : Hilt_CreditAndDepositActivity(R.layout.activity_credit_deposit) {
    companion object {
        const val TYPE = "TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An extra that matches neither SVariables.DEPOSITS nor SVariables.CREDITS, or no extra at
        // all, adds no fragment, so the container stays empty.
        when (intent.getStringExtra(TYPE)) {
            SVariables.DEPOSITS -> {
                transaction(R.id.fragment_container_view_parent, DepositFragment())
            }
            SVariables.CREDITS -> {
                transaction(R.id.fragment_container_view_parent, CreditFragment())
            }
        }
    }
}
