/*
 * Configures the large exchange-rates widget through the shared settings screen and, after the
 * settings are saved, refreshes that widget from a main-thread coroutine.
 */
package com.veldevo.online.modules.widget.new_design.configuration

import com.veldevo.online.modules.widget.new_design.core.BaseConfigureActivity
import com.veldevo.online.modules.widget.new_design.widgets.exchange_rates.ExchangeRatesLargeWidget
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ExchangeRatesLargeWidgetConfigureActivity : BaseConfigureActivity() {

    val context: ExchangeRatesLargeWidgetConfigureActivity = this

    /**
     * Refreshes the large exchange rates widget with the configured id.
     */
    override fun onUpdateWidget() {
        MainScope().launch {
            // appWidgetId is the id the base class read from the launch intent.
            ExchangeRatesLargeWidget.updateWidget(context, appWidgetId)
        }
    }
}
