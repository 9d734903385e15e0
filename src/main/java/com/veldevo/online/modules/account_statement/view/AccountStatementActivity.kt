/*
 * Hosts the account statement screen in one fragment container; the fragment is added only on
 * first creation, because after recreation the framework restores it.
 */
package com.veldevo.online.modules.account_statement.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity

class AccountStatementActivity : BaseActivity(R.layout.account_statement_activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            transaction(R.id.fragment_container_view, AccountStatementFragment())
        }
    }
}
