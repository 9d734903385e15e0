/*
 * Hosts the credit order screen by placing a CreditOrderFragment into activity_container each time
 * the activity is created, with Hilt injecting through the generated base class.
 */
package com.veldevo.online.credit.view

import android.os.Bundle
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditOrderActivity : Hilt_CreditOrderActivity(R.layout.activity_credit_order) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transaction(R.id.activity_container, CreditOrderFragment())
    }
}
