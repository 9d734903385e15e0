/*
 * Home-screen widget that offers four quick-payment tiles and opens the app at a chosen screen.
 * Each tile's click sends a broadcast back to this same provider, and onReceiveWidget turns its
 * action into a model action for the authentication screen. All drawing is done in the companion:
 * it picks a layout by the saved theme, binds the four click intents, applies the saved alpha on
 * Android 12 and later, and pushes the views to AppWidgetManager. The action constants link the
 * bound intents to the when in onReceiveWidget, so a value changed in one place must match the
 * other.
 */
package com.veldevo.online.modules.widget.new_design.widgets.quick_payment

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.SVariables
import com.veldevo.online.modules.widget.new_design.core.BaseAppwidget
import com.veldevo.online.modules.widget.new_design.functions.AppWidgetThemeFactory

/**
 * Implementation of App Widget functionality.
 */
class QuickPaymentWidget : BaseAppwidget() {

    /**
     * After any received intent, including one whose action matches no branch, the widget is
     * redrawn so its click intents are bound again.
     */
    override fun onReceiveWidget(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_INTENT_PAY -> openActivity(context,SVariables.PAY_AND_SEND)
            ACTION_INTENT_QR -> openActivity(context, SVariables.QR_PAY)
            ACTION_INTENT_TEMPLATE -> openActivity(context, SVariables.CALL_TEMPLATE)
            // Unlike the other tiles, the history tile passes its own action string as the model
            // action rather than a value from SVariables.
            ACTION_HISTORY -> openActivity(context, ACTION_HISTORY)
        }
        QuickPaymentWidget.updateQuickPaymentsWidget(context, appWidgetId)
    }

    override fun onUpdateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (widgetId in appWidgetIds)
            updateQuickPaymentsWidget(context, widgetId)
    }

    /**
     * NEW_TASK lets a broadcast receiver context start an activity, and CLEAR_TASK removes the
     * app's existing task so the authentication screen starts fresh; the screen must read the
     * model under the same extra key.
     */
    private fun openActivity(context: Context, action: String?) {
        val intent = Intent(context, AuthenticationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        val model = MainActivityIntentModel()
        model.action = action
        intent.putExtra("MAIN_ACTIVITY_INTENT_MODEL", model)
        context.startActivity(intent)
    }

    companion object {
        const val ACTION_INTENT_PAY = "action_pay"
        const val ACTION_INTENT_QR = "action_qr"
        const val ACTION_INTENT_TEMPLATE = "action_template"
        const val ACTION_HISTORY = "action_history"
        /**
         * Gives Java callers this exact method name for the internal companion function.
         */
        @JvmName("updateQuickPaymentsWidget")
        internal fun updateQuickPaymentsWidget(context: Context, appWidgetId: Int) {
            val manager = AppWidgetManager.getInstance(context)
            val remoteViews = context.getRemoteViewsWithTheme()
            remoteViews.initPending(context, appWidgetId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The alpha is applied by method name through reflection, so the view with this id
                // must have a float setAlpha setter.
                val alpha = AppWidgetThemeFactory(context).loadAlpha()
                remoteViews.setFloat(R.id.imageView, "setAlpha", alpha)
            }
            manager.updateAppWidget(appWidgetId, remoteViews)
        }

        // Layout is picked by the saved widget theme: 1 - dark, 2 - light, otherwise system
        private fun Context.getRemoteViewsWithTheme(): RemoteViews {
            val layout = when (AppWidgetThemeFactory(this).loadAppWidgetTheme()) {
                1 -> R.layout.widget_quick_payments_mode_dark
                2 -> R.layout.widget_quick_payments_mode_light
                else -> R.layout.widget_quick_payments_mode_system
            }
            return RemoteViews(packageName, layout)
        }

        /**
         * Every tile uses request code 0, and the intents differ only by action. Each action
         * therefore has one shared PendingIntent across all widget instances, and
         * FLAG_UPDATE_CURRENT overwrites its widget-id extra with the id from the latest redraw.
         */
        private fun RemoteViews.initPending(context: Context, appWidgetId: Int) {
            val quickPayItem = R.id.paymentItem
            val payIntent = Intent(context, QuickPaymentWidget::class.java)
            payIntent.action = ACTION_INTENT_PAY
            payIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId)
            // On Android 12 (S) and later a PendingIntent must state its mutability, so
            // FLAG_MUTABLE is added there. Older versions get FLAG_UPDATE_CURRENT alone because
            // FLAG_MUTABLE does not exist there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)setOnClickPendingIntent(
                    quickPayItem,
                    PendingIntent.getBroadcast(context, 0, payIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            )  else setOnClickPendingIntent(quickPayItem,
                    PendingIntent.getBroadcast(context, 0, payIntent, PendingIntent.FLAG_UPDATE_CURRENT ))


            val qrScanItem = R.id.qrItem
            val qrIntent = Intent(context, QuickPaymentWidget::class.java)
            qrIntent.action = ACTION_INTENT_QR
            qrIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)setOnClickPendingIntent(
                qrScanItem,
                PendingIntent.getBroadcast(context, 0, qrIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            )  else setOnClickPendingIntent(qrScanItem,
                PendingIntent.getBroadcast(context, 0, qrIntent, PendingIntent.FLAG_UPDATE_CURRENT ))

            val templateItem = R.id.templatesItem
            val templateIntent = Intent(context, QuickPaymentWidget::class.java)
            templateIntent.action = ACTION_INTENT_TEMPLATE
            templateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)setOnClickPendingIntent(
                templateItem,
                PendingIntent.getBroadcast(context, 0, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            )  else setOnClickPendingIntent(
                templateItem,PendingIntent.getBroadcast(context, 0, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT))


            val historyItem = R.id.historyItem
            val historyIntent = Intent(context, QuickPaymentWidget::class.java)
            historyIntent.action = ACTION_HISTORY
            historyIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)setOnClickPendingIntent(
                historyItem,
                PendingIntent.getBroadcast(context, 0, historyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            )  else setOnClickPendingIntent(historyItem,
                PendingIntent.getBroadcast(context, 0, historyIntent, PendingIntent.FLAG_UPDATE_CURRENT))
        }
    }

}
