package com.veldevo.online.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.home.main_screen_settings.view.MainScreenSettingsActivity
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The main screen after login: Home's blocks, the Profile menu, log out, arranging Home. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val balance = Regex("1000[.,]00 TJS")

    private fun AppDriver.tapTab(main: Activity, id: Int) {
        check(main.findViewById<View>(id)!!.performClick())
        runUntil(5) { true }
    }

    /** The screen's (or dialog's) list once it holds rows. */
    private fun list(root: View): RecyclerView? =
        views(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

    /** Scrolls the list under [root] to the row that shows [text] and taps it. */
    private fun AppDriver.tapRow(root: View, text: String) {
        val list = list(root) ?: error("no list on\n${screenText()}")
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (views(row).any { it is TextView && it.text.toString() == text }) {
                check(row.performClick())
                runUntil(5) { true }
                return
            }
        }
        error("no row \"$text\" in the list on\n${screenText()}")
    }

    /** Taps the button of the shown dialog that reads [text]. */
    private fun AppDriver.tapDialogButton(text: String) {
        runUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window?.decorView?.let { v -> buttonIn(v, text) } != null } }
        val dialog = ShadowDialog.getShownDialogs().last { d -> d.isShowing && d.window?.decorView?.let { v -> buttonIn(v, text) } != null }
        check(buttonIn(dialog.window!!.decorView, text)!!.performClick())
    }

    /** Signs in and closes the popup banners Home opens on the first visit (back, as a user does). */
    private fun AppDriver.signInToHome(): Activity {
        val main = signIn()
        runUntil(30) { it is PopupBannerActivity }.onBackPressed()
        runUntil { it is MainActivity }
        return main
    }

    private fun buttonIn(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text && it.isClickable }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun homeShowsTheServerBlocksWithTheCardBalances() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            app.runUntil(30) { app.screenText(main).let { s -> balance.containsMatchIn(s) && "Star Cinema" in s } }
            val screen = app.screenText(main)
            // the offers and the frequent services the server lists for a new customer
            listOf("Send money abroad from your card", "Often used", "Home", "History", "Templates", "Profile")
                .forEach { check(it in screen) { "no \"$it\" on\n$screen" } }
        }
    }

    @Test
    fun logOutFromTheProfileMenuReturnsToThePhoneNumberScreen() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            app.tapTab(main, R.id.navigation_profile)
            app.runUntil(30) { list(main.window.decorView) != null }
            app.tapRow(main.window.decorView, "Log out")
            app.tapDialogButton("Log out")
            app.runUntil(30) { it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
        }
    }

    @Test
    fun hiddenHomeBlockIsLeftOutOfHome() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            app.runUntil(30) { "Star Cinema" in app.screenText(main) }
            app.tapTab(main, R.id.navigation_profile)
            app.runUntil(30) { list(main.window.decorView) != null }
            app.tapRow(main.window.decorView, "Home screen")
            val settings = app.runUntil(30) { it is MainScreenSettingsActivity && "Cashback" in app.screenText(it) }
            println(app.screenText(settings))
            // the cashback row's switch off, then back to the main screen
            val row = views(settings.window.decorView).last { r ->
                r is ViewGroup && r.findViewById<View>(R.id.switch_view) != null && views(r).any { it is TextView && it.text == "Cashback" }
            }
            row.findViewById<View>(R.id.switch_view)!!.performClick()
            settings.onBackPressed()
            app.runUntil(30) { it is MainActivity }
            app.tapTab(main, R.id.navigation_home)
            app.runUntil(30) { "Star Cinema" !in app.screenText(main) && balance.containsMatchIn(app.screenText(main)) }
            assertFalse("Show more" in app.screenText(main))
        }
    }
}
