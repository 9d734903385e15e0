/*
 * Runs a home-screen widget with four buttons, each of which opens HelloActivity; three of them
 * add an extra that names the action to start. updateAppWidget gives each button a broadcast
 * PendingIntent aimed back at this provider with its own action string. onReceive turns that
 * action into an activity launch and then passes the broadcast to the base class, which sends the
 * standard widget updates on to onUpdate.
 */
package com.veldevo.online.legacy.util.widget.desktopWidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.HelloActivity
import com.veldevo.online.core.SVariables

/**
 * Implementation of App Widget functionality.
 */
class ShortWayWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each placed widget instance gets the same four button bindings.
        for (appWidgetId in appWidgetIds) updateAppWidget(context, appWidgetManager, appWidgetId)
    }

    override fun onEnabled(context: Context) {}
    override fun onDisabled(context: Context) {}

    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            ACTION_INTENT_TEMPLATE->{
                // FLAG_ACTIVITY_NEW_TASK is needed because the launch comes from a broadcast
                // receiver context, not from an activity.
                val intent = Intent(context,HelloActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(SVariables.ONCLICK_ACTION, SVariables.CALL_TEMPLATE)
                context?.startActivity(intent)
            }
            ACTION_INTENT_OPEN_APP->{
                val intent = Intent(context,HelloActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
            ACTION_INTENT_QR->{
                val intent = Intent(context,HelloActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(SVariables.ONCLICK_ACTION, SVariables.QR_PAY)
                context?.startActivity(intent)
            }
            ACTION_INTENT_PAY->{
                val intent = Intent(context,HelloActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(SVariables.ONCLICK_ACTION, SVariables.PAY_AND_SEND)
                context?.startActivity(intent)
            }
        }
        // This also runs after the custom actions, so the base provider still handles system
        // widget broadcasts such as updates.
        super.onReceive(context, intent)
    }

    fun getPendingIntent(context: Context, intent: Intent):PendingIntent{
        // All four intents share request code 0 but differ in action, so the system keeps four
        // separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes an existing one. From Android
        // 12 a mutability flag must be given explicitly, which is why FLAG_MUTABLE is added there.
        return PendingIntent.getBroadcast(context,0,intent,
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.short_way_widget)
        // Each intent names this provider explicitly, so a tap comes back to onReceive carrying
        // the action set next.
        var intent = Intent(context,ShortWayWidget::class.java)
        intent.action = ACTION_INTENT_PAY
        views.setOnClickPendingIntent(R.id.relativeLayoutPay,getPendingIntent(context,intent))

        intent = Intent(context,ShortWayWidget::class.java)
        intent.action = ACTION_INTENT_QR
        views.setOnClickPendingIntent(R.id.relativeLayoutQR,getPendingIntent(context,intent))

        intent = Intent(context,ShortWayWidget::class.java)
        intent.action = ACTION_INTENT_TEMPLATE
        views.setOnClickPendingIntent(R.id.relativeLayoutMessage,getPendingIntent(context,intent))

        intent = Intent(context,ShortWayWidget::class.java)
        intent.action = ACTION_INTENT_OPEN_APP
        views.setOnClickPendingIntent(R.id.relativeLayoutOpenApp,getPendingIntent(context,intent))

        // Pushes the views to this one widget instance; only the click bindings are set here, and
        // everything else comes from short_way_widget.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    companion object {
        /**
         * These strings link the bindings in updateAppWidget to the branches in onReceive, so both
         * sides must use the same constant.
         */
        const val ACTION_INTENT_PAY = "action_pay"
        const val ACTION_INTENT_QR = "action_qr"
        const val ACTION_INTENT_TEMPLATE= "action_template"
        const val ACTION_INTENT_OPEN_APP="action_open_app"
    }
}
