package com.veldevo.online.accounts

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.veldevo.online.AppDriver
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cards and accounts (issue 7, job 1): the list of the customer's cards and accounts, from the
 * login on. A tall screen keeps the whole list on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CardsAndAccountsTest {
    private val phone = "992900000005"

    /** Signs in and opens Cards and accounts as the main screen's menu item does (it shows the accounts the main screen loaded). */
    private fun AppDriver.openCardsAndAccounts() {
        val main = signIn(phone, "1357")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The user leaves the main screen for the list: it pauses and stops as on a device, and
        // what it opened by itself meanwhile (a pop-up banner) is left aside.
        pauseAndStopCurrent()
        while (shadowOf(main).nextStartedActivity != null) Unit
        start(Intent(main, CardAndAccountActivity::class.java))
        runUntil { it is CardAndAccountActivity && textView("Local card") != null }
    }

    @Test
    fun listShowsTheCardsAndAccountsTheBankHolds() {
        AppDriver().use { app ->
            app.openCardsAndAccounts()
            // Grouped under their categories, with the masked number and balance the bank holds.
            for (text in listOf("Cards", "E-wallet", "Local card", "990101••••••0050", "1000,0 TJS", "International card", "100,0 USD")) {
                assertNotNull(text, app.textView(text))
            }
        }
    }
}
