/*
 * Hosts the transfers screen: on first creation it reads a title, service id and parameter map
 * from its launching intent and adds a NewTransfersFragment built from them to the fragment
 * container.
 */
package com.veldevo.online.modules.transfers.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity

class NewTransfersActivity : BaseActivity(R.layout.activity_new_transfers) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the restored fragment is kept, so no second fragment is added.
        if (savedInstanceState != null) return

        val title = intent.getStringExtra(NewTransfersFragment.TITLE)
        val id = intent.getStringExtra(NewTransfersFragment.SERVICE_ID)
        val params =
            intent.getSerializableExtra(PaymentActivity.PARAMS) as HashMap<String, String>?

        transaction(
            R.id.fragment_container_view,
            NewTransfersFragment.newInstance(title, id, params)
        )
    }
}
