/*
 * Widget provider with one fixed layout and four tiles. Each tile broadcasts an action back to
 * this provider. onReceive turns three of these actions into a model action for the authentication
 * screen. The fourth opens that screen with no model. It then passes every intent to
 * AppWidgetProvider, which dispatches the standard widget broadcasts to onUpdate, onEnabled and
 * onDisabled.
 */
package com.veldevo.online.modules.widget.quick_payment

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.SVariables

/**
 * Implementation of App Widget functionality.
 */
class QuickPaymentWidget : AppWidgetProvider() {

    /**
     * Reached through super.onReceive when the platform sends the update broadcast; each id gets
     * its own views rebuilt.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }


    /**
     * An intent with a null or unmatched action skips the when and only goes to super; with a null
     * context no activity is started.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            ACTION_INTENT_PAY -> {
                val intent_open_app = Intent(context, AuthenticationActivity::class.java)
                // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
                // drops the existing task so login starts over.
                intent_open_app.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

                val model = MainActivityIntentModel()
                model.action = SVariables.PAY_AND_SEND
                intent_open_app.putExtra("MAIN_ACTIVITY_INTENT_MODEL", model)
                context?.startActivity(intent_open_app)
            }
            ACTION_INTENT_QR -> {

                val intent_open_app = Intent(context, AuthenticationActivity::class.java)
                intent_open_app.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

                val model = MainActivityIntentModel()
                model.action = SVariables.QR_PAY
                intent_open_app.putExtra("MAIN_ACTIVITY_INTENT_MODEL", model)
                context?.startActivity(intent_open_app)
            }
            ACTION_INTENT_TEMPLATE -> {
                val intent_open_app = Intent(context, AuthenticationActivity::class.java)
                intent_open_app.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

                val model = MainActivityIntentModel()
                model.action = SVariables.CALL_TEMPLATE
                intent_open_app.putExtra("MAIN_ACTIVITY_INTENT_MODEL", model)
                context?.startActivity(intent_open_app)
            }
            // No model extra is added, so the authentication screen receives no action to forward.
            ACTION_INTENT_OPEN_APP -> {
                val intent_open_app = Intent(context, AuthenticationActivity::class.java)
                intent_open_app.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent_open_app)
            }
        }
        // Must stay last so that widget update, enable and disable broadcasts still reach the
        // overridden callbacks.
        super.onReceive(context, intent)
    }
    /**
     * Request code 0 is shared by all tiles and widgets. Since extras do not make PendingIntents
     * distinct, one intent exists per action, and FLAG_UPDATE_CURRENT replaces its id extra.
     * FLAG_MUTABLE is added only on Android 12 and later, where a mutability flag is required.
     */
    private fun getPendingSelfIntent(context: Context, action: String, id: Int?): PendingIntent{
        val intent = Intent(context, QuickPaymentWidget::class.java)
        intent.action = action
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, id)
        return PendingIntent.getBroadcast(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @SuppressLint("RemoteViewLayout")
    private fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
    ) {
        // This layout does not vary by theme.
        val views = RemoteViews(context.packageName, R.layout.quick_payment_widget)


        views.setOnClickPendingIntent(R.id.relativeLayoutPay, getPendingSelfIntent(context, ACTION_INTENT_PAY, appWidgetId))
        views.setOnClickPendingIntent(R.id.relativeLayoutQR, getPendingSelfIntent(context, ACTION_INTENT_QR, appWidgetId))
        views.setOnClickPendingIntent(R.id.relativeLayoutMessage, getPendingSelfIntent(context, ACTION_INTENT_TEMPLATE, appWidgetId))
        views.setOnClickPendingIntent(R.id.relativeLayoutOpenApp, getPendingSelfIntent(context, ACTION_INTENT_OPEN_APP, appWidgetId))
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    companion object {
        const val ACTION_INTENT_PAY = "action_pay"
        const val ACTION_INTENT_QR = "action_qr"
        const val ACTION_INTENT_TEMPLATE = "action_template"
        const val ACTION_INTENT_OPEN_APP = "action_open_app"
    }
}
