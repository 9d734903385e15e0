/*
 * Drives the signed-in app through Robolectric with AppDriver. Each test signs in to Home and
 * waits with runUntil for text, views or the current activity before it taps, types or asserts.
 * The tests cover Home's blocks and balances, paying a utility from a swiped offer, logging out,
 * hiding a Home block, hiding balances on a shake, the decimals of sums, and what the main screen
 * saves and restores when it is recreated.
 */
package com.veldevo.online.main

import android.app.Activity
import android.app.ActivityManager
import android.app.Instrumentation
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.main.home.banner.adapter.CardItemAdapter
import com.veldevo.online.main.home.homeFragment.view.HomeFragment
import com.veldevo.online.main.home.main_screen_settings.view.MainScreenSettingsActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.payment.view.ConfirmActivity
import com.veldevo.online.modules.settings.view.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/** The main screen after login: Home's blocks, the Profile menu, log out, arranging Home. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Either decimal separator is accepted, so 1000.00 TJS and 1000,00 TJS both match the card
     * balance the tests wait for.
     */
    private val balance = Regex("1000[.,]00 TJS")

    private fun AppDriver.tapTab(main: Activity, id: Int) {
        // The !! fails at once if the tab is missing, and check throws if performClick reports
        // that no click listener ran.
        check(main.findViewById<View>(id)!!.performClick())
        // The predicate is already true, so this wait ends at its first check and only lets the
        // driver advance the app after the click.
        runUntil(5) { true }
    }

    @Test
    fun homeShowsTheServerBlocksWithTheCardBalances() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            // The text is read only once both the balance and the Star Cinema block show, so the
            // list below is checked against a filled Home.
            app.runUntil(30) { app.screenText(main).let { s -> balance.containsMatchIn(s) && "Star Cinema" in s } }
            val screen = app.screenText(main)
            // the offers and the frequent services the server lists for a new customer
            listOf("Send money abroad from your card", "Often used", "Home", "History", "Templates", "Profile")
                .forEach { check(it in screen) { "no \"$it\" on\n$screen" } }
        }
    }

    @Test
    fun utilitiesOfferOpensItsServicesAndOneIsPaid() {
        AppDriver().use { app ->
            app.signInToHome()
            // the offers stand side by side: swiped to the utilities one, its Pay
            app.runUntil(30) {
                // Each pass first dismisses a Not now prompt, if one shows, since it would cover
                // the offers.
                if (it is MainActivity && app.textView("Not now") != null) app.tapOn("Not now")
                // The offers pager is told apart from any other ViewPager2 by its CardItemAdapter;
                // while Home is loading it is null and the pass just waits.
                val offers = app.allViews(it.window.decorView).filterIsInstance<ViewPager2>().firstOrNull { p -> p.adapter is CardItemAdapter }
                // Steps one page per pass and wraps at the end: with 3 offers, page 2 goes to (2 +
                // 1) % 3 = 0.
                if (offers != null && app.textView("Pay your bills without commission") == null) offers.currentItem = (offers.currentItem + 1) % offers.adapter!!.itemCount
                app.textView("Pay your bills without commission") != null
            }
            app.tapOn("Pay")
            app.runUntil(30) { it is MainServicesActivity && app.textView("Electricity") != null && app.textView("Water supply") != null }
            assertEquals("Utilities", app.view<Toolbar>(R.id.toolbar).title.toString())
            app.tapOn("Electricity")
            // field throws while the form is not built yet, and runCatching turns that into false
            // so the wait goes on.
            app.runUntil(30) { it is PaymentActivity && runCatching { app.field("Amount").isShown }.getOrDefault(false) }
            app.typeInField("Account number", "1234567")
            app.typeInField("Amount", "50")
            app.tap(R.id.buttonConfirm)
            app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            // The code is the test server's last SMS to the signed-in number; !! fails the test if
            // none was sent.
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode("992900000001")!!)
            app.tap(R.id.button_pay)
            // dialogText is null while no dialog shows, and comparing with true keeps the wait
            // going instead of throwing.
            app.runUntil { app.dialogText()?.contains("The payment is done") == true }
        }
    }

    @Test
    fun logOutFromTheProfileMenuReturnsToThePhoneNumberScreen() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            app.tapTab(main, R.id.navigation_profile)
            // A row can only be tapped once the Profile menu's list is shown.
            app.runUntil(30) { app.shownList(main.window.decorView) != null }
            app.tapListRow("Log out", main.window.decorView)
            // The Log out row opens a confirmation dialog, whose own Log out button is tapped.
            app.tapDialogButton("Log out")
            app.runUntil(30) { it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
        }
    }

    @Test
    fun hiddenHomeBlockIsLeftOutOfHome() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            // Star Cinema must show first, so its later absence comes from the setting and not
            // from a Home still loading.
            app.runUntil(30) { "Star Cinema" in app.screenText(main) }
            app.tapTab(main, R.id.navigation_profile)
            app.runUntil(30) { app.shownList(main.window.decorView) != null }
            app.tapListRow("Home screen", main.window.decorView)
            // runUntil returns the activity that met the condition, here the settings with the
            // Cashback row loaded.
            val settings = app.runUntil(30) { it is MainScreenSettingsActivity && "Cashback" in app.screenText(it) }
            // Prints the settings text to the test output; nothing is asserted on it.
            println(app.screenText(settings))
            // the cashback row's switch off, then back to the main screen
            val row = app.allViews(settings.window.decorView).last { r ->
                r is ViewGroup && r.findViewById<View>(R.id.switch_view) != null && app.allViews(r).any { it is TextView && it.text == "Cashback" }
            }
            // Clicking the row's own switch turns the Cashback block off.
            row.findViewById<View>(R.id.switch_view)!!.performClick()
            settings.onBackPressed()
            app.runUntil(30) { it is MainActivity }
            app.tapTab(main, R.id.navigation_home)
            // Star Cinema must be gone while the balance still shows, so an empty or still-loading
            // Home cannot pass.
            app.runUntil(30) { "Star Cinema" !in app.screenText(main) && balance.containsMatchIn(app.screenText(main)) }
            assertFalse("Show more" in app.screenText(main))
        }
    }

    @Test
    fun shakingThePhoneHidesTheBalances() {
        // A phone with an accelerometer and more than 3.3 GB of memory: only there the app listens to shakes.
        val context = RuntimeEnvironment.getApplication()
        // 4096L shl 20 = 4096 × 1,048,576 = 4,294,967,296 bytes, about 4.3 GB, above 3.3 GB.
        shadowOf(context.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4096L shl 20 })
        val sensors = context.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The shadow manager now lists this accelerometer and later delivers events from it to the
        // app's listeners.
        shadowOf(sensors).addSensor(accelerometer)
        AppDriver().use { app ->
            // a customer of the bank logging in on this phone
            app.server.addUser("992900000001", "1357", null)
            val first = app.signInToHome()
            // the shake action is chosen in the settings: Profile, Settings, "Shake the phone", "Hide balances"
            app.tapTab(first, R.id.navigation_profile)
            app.runUntil(30) { app.shownList(first.window.decorView) != null }
            app.tapListRow("Settings", first.window.decorView)
            val settings = app.runUntil(30) { it is SettingsActivity && app.shownList(it.window.decorView) != null }
            app.tapListRow("Shake the phone", settings.window.decorView)
            // The choice opens a sheet as a dialog; the wait and the lookup both want a showing
            // dialog holding a shown list, and last picks the latest one shown.
            app.runUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.window?.decorView?.let { v -> app.shownList(v) } != null } }
            val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it.window?.decorView?.let { v -> app.shownList(v) } != null }
            app.tapListRow("Hide balances", sheet.window!!.decorView)
            // back to the main screen, which now listens to shakes
            // the time a user takes to go back: the choice is sent and kept on the phone meanwhile
            var steps = 0
            // steps rises on every check, so the predicate is false ten times and true on the
            // eleventh.
            app.runUntil { ++steps > 10 }
            settings.onBackPressed()
            val main = app.runUntil { it is MainActivity }
            app.tapTab(main, R.id.navigation_home)
            app.runUntil(30) { balance.containsMatchIn(app.screenText(main)) }
            // The reading (30, 0, 30) has a magnitude of √1800 ≈ 42.4 m/s², about 4.3 times
            // gravity.
            val shake = SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(30f, 0f, 30f)).setTimestamp(System.nanoTime()).build()
            shadowOf(sensors).sendSensorEventToListeners(shake)
            val hidden = context.getString(R.string.account_other_hide_balance_placeholder)
            // Passes only when the balance has left the screen and the placeholder shows.
            app.runUntil(30) { !balance.containsMatchIn(app.screenText(main)) && hidden in app.screenText(main) }
        }
    }

    @Test
    fun sumsAreShownWithTheAskedNumberOfDecimals() {
        // The driver is opened but not used; the formatter is built on the Robolectric application
        // directly.
        AppDriver().use {
            val styleable = Styleable(RuntimeEnvironment.getApplication())
            // With 2 decimals 12.5 becomes 12.50; the comma is replaced so either locale separator
            // passes.
            assertEquals("12.50", styleable.customStyleForSumWithTwoDigits(12.5, 2).toString().replace(',', '.'))
            assertEquals("12.5", styleable.customStyleForSumWithTwoDigitsCurrencies(12.5, 1).toString().replace(',', '.'))
        }
    }

    @Test
    fun homeShowsOnceAfterTheMainScreenIsRecreated() {
        AppDriver().use { app ->
            val first = app.signInToHome()
            app.runUntil(30) { balance.containsMatchIn(app.screenText(first)) }
            // what the system keeps for it holds no token, PIN or PIN hash
            val state = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(first, it) }
            // The key set is the failure message, so a failing run lists every saved key.
            assertTrue(state.keySet().toString(), listOf("ACCESS_TOKEN", "PIN", "HASH_PIN").none { state.containsKey(it) })
            // The cast throws if the model is missing or of another type, failing the test before
            // the token check.
            val meta = state.getSerializable("AUTHENTICATIONMETAMODEL") as AuthenticationMetaModel
            assertEquals(listOf(null, null), listOf(meta.accessToken, meta.refreshToken))
            // the phone turned: the main screen is created again, its tabs restored
            first.recreate()
            // it !== first excludes the destroyed instance, so only a new MainActivity showing the
            // balance ends the wait.
            val main = app.runUntil(30) { it !== first && it is MainActivity && balance.containsMatchIn(app.screenText(it)) } as MainActivity
            // Exactly one HomeFragment: restoring the tabs must not add a second.
            assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().size)
            assertTrue(app.shownFragment(main) is HomeFragment)
        }
    }
}
