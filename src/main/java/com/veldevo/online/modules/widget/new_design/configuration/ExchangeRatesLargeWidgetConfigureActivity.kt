package com.veldevo.online.modules.widget.new_design.configuration

import com.bumptech.glide.f_2
import com.veldevo.online.modules.widget.new_design.core.BaseConfigureActivity
import com.veldevo.online.modules.widget.new_design.widgets.exchange_rates.ExchangeRatesLargeWidget
import kotlinx.coroutines.launch

class ExchangeRatesLargeWidgetConfigureActivity : BaseConfigureActivity() {

    val context: ExchangeRatesLargeWidgetConfigureActivity = this

    /**
     * Refreshes the large exchange rates widget with the configured id.
     */
    override fun onUpdateWidget() {
        // Runs the update in a coroutine because updateWidget is called from inside launch rather
        // than directly on the UI thread.
        f_2.b().launch {
            ExchangeRatesLargeWidget.updateWidget(context, appWidgetId)
        }
    }
}
