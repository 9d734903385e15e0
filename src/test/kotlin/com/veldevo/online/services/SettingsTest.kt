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

/** Settings (issue 10, job 6): a notification switch turned off is kept by the bank. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun pushNotificationsTurnedOffStayOff() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            check(main.findViewById<View>(R.id.navigation_profile)!!.performClick())
            app.runUntil(30) { visibleList(main.window.decorView) != null }
            app.tapRow(main.window.decorView, "Settings")
            val push = pushSwitch(app.runUntil(30) { it is SettingsActivity && visibleList(it.window.decorView) != null })
            check(push.isChecked)
            push.performClick()
            // the time a user takes to go back: the choice is sent meanwhile
            var steps = 0
            app.runUntil { ++steps > 10 }
            app.current.onBackPressed()
            app.runUntil { it is MainActivity }
            // the settings opened again show the switch as the bank keeps it
            app.tapRow(main.window.decorView, "Settings")
            val again = app.runUntil(30) { it is SettingsActivity && !it.isFinishing && visibleList(it.window.decorView) != null }
            assertFalse(pushSwitch(again).isChecked)
        }
    }

    private fun pushSwitch(settings: Activity): SwitchCompat = views(settings.window.decorView).last { r ->
        r is ViewGroup && r.findViewById<View>(R.id.switch_item) != null && views(r).any { it is TextView && it.text == "Push notifications" }
    }.findViewById(R.id.switch_item)!!
}
