/*
 * Implements the analytics contract on Firebase Analytics: screen views go out as a screen_view
 * event with name and class, and other events pass straight through.
 */
package com.veldevo.online.core.analytics.firebase

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.veldevo.online.core.analytics.AnalyticsService
import com.google.firebase.analytics.FirebaseAnalytics

interface FireBaseAnalyticsService : AnalyticsService {

    class Base(
        private val context: Context
    ) : FireBaseAnalyticsService {

        val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

        override fun onViewEvent(name: String, screenClass: String?) {
            // screen_class is put even when it is null, so in that case the key is present with a
            // null value.
            val bundle = bundleOf(
                "screen_name" to name,
                "screen_class" to screenClass,
            )
            firebaseAnalytics.logEvent("screen_view", bundle)
        }

        override fun logEvent(name: String, bundle: Bundle?) {
            firebaseAnalytics.logEvent(name, bundle)
        }
    }
}
