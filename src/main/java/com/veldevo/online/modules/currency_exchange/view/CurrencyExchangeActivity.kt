/*
 * Shows a toolbar with the home button enabled and places CurrencyExchangeFragment into the
 * container on first creation.
 */
package com.veldevo.online.modules.currency_exchange.view

import android.os.Bundle

import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity

class CurrencyExchangeActivity:BaseActivity(R.layout.activity_currency_exchange) {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setDisplayHomeEnable(true)

        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the fragment itself.
        if (bundle == null) {
            transaction(R.id.fragmentContainerView,CurrencyExchangeFragment())
        }
    }

}
