/*
 * Shows the history detail screen by reading a transaction id from the launching intent and
 * placing a DetailHistoryFragment for it in fragment_container.
 */
package com.veldevo.online.history.detail.view

import android.os.Bundle
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.history.R

class DetailHistoryActivity : BaseActivity(R.layout.activity_history_detail) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra makes !! throw here.
        val id = intent.getStringExtra(TRANSACTION_ID)!!
        transaction(R.id.fragment_container, DetailHistoryFragment.newInstance(id))
    }

    companion object {
        val TRANSACTION_ID = "TransactionID"
    }
}
