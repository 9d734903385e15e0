/*
 * Turns off the push switch in settings, waits a fixed number of driver steps, then goes back and
 * reopens settings to see the switch as the bank stored it. pushSwitch finds the switch through
 * the row that holds the push label, since every row reuses the same switch id.
 */
package com.veldevo.online.services

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.settings.view.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings: a notification switch turned off is kept by the bank. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun pushNotificationsTurnedOffStayOff() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            check(main.findViewById<View>(R.id.navigation_profile)!!.performClick())
            app.runUntil(30) { app.shownList(main.window.decorView) != null }
            app.tapListRow("Settings", main.window.decorView)
            val push = app.pushSwitch(app.runUntil(30) { it is SettingsActivity && app.shownList(it.window.decorView) != null })
            check(push.isChecked)
            push.performClick()
            // the time a user takes to go back: the choice is sent meanwhile
            var steps = 0
            // The predicate passes only on its eleventh call, which gives the app a fixed number
            // of rounds to send the change before the test leaves.
            app.runUntil { ++steps > 10 }
            app.current.onBackPressed()
            app.runUntil { it is MainActivity }
            // the settings opened again show the switch as the bank keeps it
            app.tapListRow("Settings", main.window.decorView)
            // The isFinishing check excludes the closed settings activity, so the assertion reads
            // the newly opened one.
            val again = app.runUntil(30) { it is SettingsActivity && !it.isFinishing && app.shownList(it.window.decorView) != null }
            assertFalse(app.pushSwitch(again).isChecked)
        }
    }

    /**
     * Every group enclosing the push row also passes both tests. The last match is taken as the
     * row itself, and its switch_item is returned.
     */
    private fun AppDriver.pushSwitch(settings: Activity): SwitchCompat = allViews(settings.window.decorView).last { r ->
        r is ViewGroup && r.findViewById<View>(R.id.switch_item) != null && allViews(r).any { it is TextView && it.text == "Push notifications" }
    }.findViewById(R.id.switch_item)!!
}
