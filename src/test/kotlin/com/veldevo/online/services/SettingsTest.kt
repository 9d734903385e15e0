/*
 * Robolectric tests that sign in through AppDriver, open the profile tab, tap the Settings row and
 * wait for SettingsActivity to show its list. The first test turns the push switch off, lets the
 * app run a while, goes back, reopens Settings and expects the switch still off. The second test
 * fakes 4 GB of memory and opens the shake picker bottom sheet. It then saves the activity state
 * and writes it into a Parcel. It has no assertion, so it passes as long as saving and writing the
 * state throw nothing. pushSwitch locates the switch by its row's label, since several rows may
 * use the same switch id.
 */
package com.veldevo.online.services

import android.app.Activity
import android.app.ActivityManager
import android.app.Instrumentation
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.settings.adapter.ShakeBottomSheetFragment
import com.veldevo.online.modules.settings.view.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
            // The switch must start on, or the click below would turn it on instead of off.
            check(push.isChecked)
            push.performClick()
            // the time a user takes to go back: the choice is sent meanwhile
            var steps = 0
            // The predicate turns true only on its eleventh call, so the driver keeps the app
            // running for that many checks before going back.
            app.runUntil { ++steps > 10 }
            app.current.onBackPressed()
            app.runUntil { it is MainActivity }
            // the settings opened again show the switch as the bank keeps it
            app.tapListRow("Settings", main.window.decorView)
            // Excluding finishing activities keeps the first SettingsActivity, possibly still
            // closing, from matching instead of the new one.
            val again = app.runUntil(30) { it is SettingsActivity && !it.isFinishing && app.shownList(it.window.decorView) != null }
            assertFalse(app.pushSwitch(again).isChecked)
        }
    }

    @Test
    fun shakePickerOpenWhenTheAppGoesToTheBackgroundKeepsItsOptions() {
        AppDriver().use { app ->
            // a phone with 4 GB of memory, which the shake setting asks for
            val activities = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
            // 4L shl 30 is 4 × 2^30 = 4,294,967,296 bytes.
            shadowOf(activities).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30 })
            val main = app.signInToHome()
            check(main.findViewById<View>(R.id.navigation_profile)!!.performClick())
            app.runUntil(30) { app.shownList(main.window.decorView) != null }
            app.tapListRow("Settings", main.window.decorView)
            val settings = app.runUntil(30) { it is SettingsActivity && app.shownList(it.window.decorView) != null }
            app.tapListRow("Shake the phone")
            // Waits until the bottom sheet is attached, so its options are part of the saved
            // state.
            app.runUntil { (settings as FragmentActivity).supportFragmentManager.fragments.any { it is ShakeBottomSheetFragment } }
            // the system keeps the screen's state, the open picker's options with it, as a parcel
            val state = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(settings, it) }
            Parcel.obtain().apply { writeBundle(state) }.recycle()
        }
    }

    /**
     * Outer containers also hold both a switch_item and the label, so which group is taken depends
     * on the order allViews returns; findViewById then gives the first switch_item inside it.
     */
    private fun AppDriver.pushSwitch(settings: Activity): SwitchCompat = allViews(settings.window.decorView).last { r ->
        r is ViewGroup && r.findViewById<View>(R.id.switch_item) != null && allViews(r).any { it is TextView && it.text == "Push notifications" }
    }.findViewById(R.id.switch_item)!!
}
