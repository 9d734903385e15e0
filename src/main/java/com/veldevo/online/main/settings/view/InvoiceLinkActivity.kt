/*
 * Hosts the invoice link screen: it sets up the toolbar with the payment title and a home button,
 * then places InvoiceLinkFragment in the fragment container.
 */
package com.veldevo.online.main.settings.view

import android.os.Bundle
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.main.R

class InvoiceLinkActivity : BaseActivity(R.layout.activity_invoice_link) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarUtil.init()
        toolbarUtil.setTitle(getString(R.string.payment_how_match_request))
        toolbarUtil.setDisplayHomeEnable(true)
        // Skipped on recreation, when the fragment manager restores the existing fragment, so it
        // is not added a second time.
        if (savedInstanceState == null) {
            transaction(R.id.fragment_container, InvoiceLinkFragment())
        }
    }
}
