/*
 * Configuration screen for the quick payments widget. Its onUpdateWidget hook refreshes the widget
 * whose id comes from getAppWidgetId(), passing this activity as the context.
 */
package com.veldevo.online.modules.widget.new_design.configuration;

import com.veldevo.online.modules.widget.new_design.core.BaseConfigureActivity;
import com.veldevo.online.modules.widget.new_design.widgets.quick_payment.QuickPaymentWidget;

public final class QuickPaymentsWidgetConfigureActivity extends BaseConfigureActivity {
    @Override
    public void onUpdateWidget() {
        QuickPaymentWidget.Companion.updateQuickPaymentsWidget(
                this, getAppWidgetId()
        );
    }
}
