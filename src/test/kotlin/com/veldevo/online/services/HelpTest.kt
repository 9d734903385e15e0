/*
 * Drives Profile → Help after sign-in and checks three things: a FAQ answer loads its HTML into a
 * WebView page, the Help title survives a recreation, and the call button offers the bank's number
 * and starts a tel: view intent.
 */
package com.veldevo.online.services

import android.content.Intent
import android.webkit.WebView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.legacy.view.ui.activities.WebViewActivity
import com.veldevo.online.modules.more.help.view.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Help: Profile → Help: the FAQ, an answer's page, and the bank's phone. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    @Test
    fun answerOpensOnItsPage() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Help")
            app.runUntil(30) { it is HelpActivity && app.textView("Cards") != null }
            app.tapItem("Cards")
            app.tapItem("How do I attach a card?")
            // The page is ready once the WebView's shadow records a loadDataWithBaseURL call; the
            // answer arrives as HTML data, not a URL.
            val page = app.runUntil(30) { it is WebViewActivity && shadowOf(app.viewOfType<WebView>(it)).lastLoadDataWithBaseURL != null }
            val html = shadowOf(app.viewOfType<WebView>(page)).lastLoadDataWithBaseURL.data
            check("press Add and enter the card number and expiry date" in html) { html }
        }
    }

    @Test
    fun helpKeepsItsTitleWhenTurned() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Help")
            val help = app.runUntil(30) { it is HelpActivity && app.textView("Cards") != null }
            help.recreate()
            // it !== help waits for the new instance, not the destroyed one.
            val again = app.runUntil(30) { it !== help && it is HelpActivity && app.textView("Cards") != null }
            assertEquals("Help", (again as HelpActivity).supportActionBar?.title?.toString())
        }
    }

    @Test
    fun callShowsTheBanksNumberAndDialsIt() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Help")
            val help = app.runUntil(30) { it is HelpActivity && app.textView("Cards") != null }
            app.tap(R.id.buttonCall)
            app.tapOn("+992 00 000 0000")
            // nextStartedActivity takes the next intent the help screen started, here the dial.
            val dial = shadowOf(help).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, dial.action)
            // The shown number's spaces are dropped in the tel: URI.
            assertEquals("tel:+992000000000", dial.dataString)
        }
    }
}
