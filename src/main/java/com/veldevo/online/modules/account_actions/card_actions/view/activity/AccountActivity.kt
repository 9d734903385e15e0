/*
 * Hosts the account screen: on first creation it colors the status bar and puts an AccountFragment
 * into the container view.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity(R.layout.activity_account_new) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the fragment manager restores the existing fragment and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            window?.statusBarColor = ContextCompat.getColor(this, com.veldevo.online.core_ui.R.color.colorPrimary)

            transaction(R.id.container_fragment, AccountFragment())
        }
    }
}
