/*
 * Hosts CardAndAccountFragment in card_account_container, adding it only on a fresh launch because
 * after recreation the restored fragment is already attached.
 */
package com.veldevo.online.modules.card_and_account.view

import android.os.Bundle

import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity

class CardAndAccountActivity : BaseActivity(R.layout.activity_new_card_and_account) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            transaction(R.id.card_account_container, CardAndAccountFragment())
        }
    }
}
