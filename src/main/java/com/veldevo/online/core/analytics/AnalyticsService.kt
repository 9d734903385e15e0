/*
 * Contract for reporting screen views and named events with optional parameters.
 */
package com.veldevo.online.core.analytics

import android.os.Bundle

interface AnalyticsService {

    fun onViewEvent(name: String, screenClass: String? = null)

    fun logEvent(name: String, bundle: Bundle? = null)
}
