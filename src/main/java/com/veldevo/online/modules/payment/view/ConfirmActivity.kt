/*
 * Hosts ConfirmFragment in R.id.activity_container of the activity_confirm layout, and Hilt
 * injects the activity through the generated Hilt_ConfirmActivity base it extends.
 */
package com.veldevo.online.modules.payment.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms a payment, transfer or order by SMS code. Only hosts ConfirmFragment, which reads the
 * extras of this activity's intent: TRANSACTION_DATA, SERVICE_TYPE, NEXT_API, ADD_TO_FAVORITES and
 * NAME. A refused online credit ends it with result code 1 and the "id" extra.
 */
@AndroidEntryPoint
class ConfirmActivity : Hilt_ConfirmActivity(R.layout.activity_confirm) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because it restores the saved fragments that the null
        // check below relies on.
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            transaction(R.id.activity_container, ConfirmFragment())
        }
    }
}
