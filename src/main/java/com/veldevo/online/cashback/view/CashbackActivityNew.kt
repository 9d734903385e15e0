/*
 * Hosts the cashback screens: on first creation it shows the detail fragment for a CASHBACK_ID
 * extra, or the list fragment when that extra is missing or null.
 */
package com.veldevo.online.cashback.view

import android.content.Intent
import android.os.Bundle
import com.veldevo.online.cashback.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity

class CashbackActivityNew : BaseActivity(R.layout.activity_cashback_new) {

    private var cashbackId: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so returning here
        // avoids adding a second one; the extras are not read again.
        if (savedInstanceState != null) return

        if (intent.hasExtra(CASHBACK_ID)) {
            cashbackId = intent.getStringExtra(CASHBACK_ID)
        }

        if (intent.hasExtra(TITLE)) {
            title = intent.getStringExtra(TITLE)
        }

        cashbackId?.let {
            transaction(R.id.cashback_container, CashbackDetailFragment.newInstance(it))
        } ?: transaction(R.id.cashback_container, CashbackFragment())
    }

    companion object {
        val CASHBACK_ID: String = "CASHBACK_ID"
        val TITLE = "TITLE"

        /**
         * These hold the same values as the item type strings that CashbackDetailItemsFactory
         * compares against.
         */
        val DIALOG_WORKDAY = "DIALOG_WORKDAY"
        val LOCATION = "LOCATION"
        val EXP_DATE = "EXP_DATE"
        val DESCRIPTION = "DESCRIPTION"
    }

}
