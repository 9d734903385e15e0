/*
 * Routes both entry points of an AppWidgetProvider to two abstract hooks and records which widget
 * the broadcast concerns before either of them runs. The shared scope uses a supervisor job on the
 * default dispatcher, so one failed child does not cancel the work of the others.
 */
package com.veldevo.online.modules.widget.new_design.core

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the home-screen widgets: the system's update broadcast goes to [onUpdateWidget], every
 * broadcast (the widget's own button actions included) to [onReceiveWidget] with [appWidgetId]
 * taken from the intent. Long work runs in [getWidgetScope].
 */
abstract class BaseAppwidget : AppWidgetProvider() {

    /**
     * The widget the received intent is about: the id the widget's own pending intents carry, or
     * the first id of a system broadcast; INVALID_APPWIDGET_ID when the intent names none.
     */
    var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
        private set

    fun getWidgetScope(): CoroutineScope = widgetScope

    abstract fun onUpdateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray)

    abstract fun onReceiveWidget(context: Context, intent: Intent)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        onUpdateWidget(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // EXTRA_APPWIDGET_IDS is checked first, as an Int or an IntArray. Example: a system update
        // for widgets 7 and 9 sets 7, while a button intent carrying only EXTRA_APPWIDGET_ID 12
        // sets 12; because this runs before super.onReceive, the id is already set when
        // onUpdateWidget is called.
        appWidgetId = when (val ids = intent.extras?.get(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
            is Int -> ids
            is IntArray -> ids.firstOrNull() ?: AppWidgetManager.INVALID_APPWIDGET_ID
            else -> intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }
        // The provider's own dispatch (update, delete, options) first, then the widget's actions.
        super.onReceive(context, intent)
        // Runs for every action, including an update already passed to onUpdateWidget, so
        // subclasses must tell the actions apart by intent.action.
        onReceiveWidget(context, intent)
    }

    private companion object {
        // Broadcast receivers are short-lived objects, so the scope outlives each instance.
        val widgetScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
