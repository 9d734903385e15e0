/*
 * Drives the app under Robolectric against a remote-config value that sets the minimum and
 * recommended versions, and checks which update window appears and whether it can be put off. Each
 * test writes the value before the app starts, and the @After hook clears it so the next test
 * starts with no value set.
 */
package com.veldevo.online.auth

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.uppdate_window.view.UpdateRecommendationActivity
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The version control the bank sets in its remote config (`a_app_version_control`; this app is version
 * 195): a forced update at the start, a recommended one on the main screen. The window
 * shows the server's note (`news/upgrade`).
 */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val key = "a_app_version_control"

    /**
     * Builds the JSON value. Only min_version and recommended_version vary: with min 195 the app
     * is at the minimum, and with min 100 only the recommendation of 196 applies.
     */
    private fun control(min: Int, recommended: Int) =
        """{"min_version":$min,"black_list_versions":[],"recommended_version":$recommended,""" +
            """"recommended_alert_interval":24,"last_version":"3.24.0"}"""

    @After
    fun clearConsole() = FirebaseRemoteConfig.setInConsole(key, null)

    /**
     * Waits until the news text has loaded, so the activity it returns can serve as the root for
     * the view lookups that follow.
     */
    private fun AppDriver.updateWindow() = runUntil(30) {
        it is UpdateRecommendationActivity && it.findViewById<TextView>(R.id.what_news_text_view)?.text?.contains("is available") == true
    }

    @Test
    fun versionAtTheMinimumStopsAtTheForcedUpdate() {
        FirebaseRemoteConfig.setInConsole(key, control(min = 195, recommended = 196))
        AppDriver().use { app ->
            app.launch()
            // a start keeps the values it fetched for the next start (or uses them, when they came first)
            app.runUntil(60) { it is UpdateRecommendationActivity || app.shownFragment(it) is PhoneNumberFragment }
            // If the first start reached the phone-number screen instead, the fetched values only
            // apply from the next start, so a restart comes before waiting for the window.
            if (app.current !is UpdateRecommendationActivity) app.restart()
            val update = app.updateWindow()
            assertEquals("3.24.0", app.view<TextView>(R.id.version_code_text_view, update).text.toString())
            // A forced update hides the remind-later button, so the window can't be dismissed.
            assertFalse(app.view<View>(R.id.remind_later_button, update).isShown)
        }
    }

    @Test
    fun newerRecommendedVersionIsOfferedOnTheMainScreen() {
        FirebaseRemoteConfig.setInConsole(key, control(min = 100, recommended = 196))
        AppDriver().use { app ->
            app.signIn("992900000012", "1357")
            // The popup banner covers Home after sign-in, and backing out of it lets the
            // recommendation show.
            app.runUntil(30) { it is PopupBannerActivity }.onBackPressed()
            app.updateWindow()
            // Unlike the forced case, the recommendation can be put off, which leads back to the
            // main screen.
            app.tap(R.id.remind_later_button)
            app.runUntil { it is MainActivity }
        }
    }
}
