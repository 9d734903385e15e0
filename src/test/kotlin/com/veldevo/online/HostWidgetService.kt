/*
 * Adds the one AppWidgetManager call that Robolectric's shadow lacks, updating by provider. It
 * looks up the provider's widget ids and passes the views to the id-based update, which the shadow
 * already applies to each widget.
 */
package com.veldevo.online

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * Stand-in for the part of the device's widget service that Robolectric's AppWidgetManager lacks: an
 * update addressed to a provider reaches each of its widgets, as on a device. Registered in
 * robolectric.properties; the rest is Robolectric's.
 */
@Implements(AppWidgetManager::class)
class HostWidgetService : ShadowAppWidgetManager() {
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        // These ids come from the widgets that the shadow holds for this provider.
        val ids = getAppWidgetIds(provider)
        // If the provider has no widgets, the update is dropped, so the id-based overload is never
        // called with an empty array.
        if (ids.isNotEmpty()) updateAppWidget(ids, views)
    }
}
