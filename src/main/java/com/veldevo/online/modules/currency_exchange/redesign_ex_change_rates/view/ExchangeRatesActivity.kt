/*
 * Hosts the exchange-rates screen by placing an ExchangeRatesFragment into R.id.container on first
 * creation.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity

class ExchangeRatesActivity : BaseActivity(R.layout.activity_excange_rate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start; after recreation the restored fragment is reused
        // instead of being added a second time.
        if (savedInstanceState == null) transaction(
            frame = R.id.container,
            fragment = ExchangeRatesFragment()
        )
    }

}
