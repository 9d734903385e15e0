/*
 * Makes the app's analytics type the core Firebase analytics service; Base builds a core instance
 * from the given context and forwards every call to it.
 */
package com.veldevo.online.data.repository.analytics

import android.content.Context
import com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService

/**
 * Analytics events for the Koin side; events go through the core Firebase analytics service.
 */
interface FireBaseAnalytics : FireBaseAnalyticsService {

    class Base(context: Context) : FireBaseAnalytics,
        FireBaseAnalyticsService by FireBaseAnalyticsService.Base(context)
}
