/*
 * Checks that the home menu's Cards and accounts screen shows what the test server holds for one
 * customer. It checks category headings, account names, a masked card number and balances as text
 * on screen.
 */
package com.veldevo.online.accounts

import com.veldevo.online.AppDriver
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cards and accounts: the list of the customer's cards and accounts, from the
 * home menu.
 */
@RunWith(RobolectricTestRunner::class)
class CardsAndAccountsTest {
    /**
     * The same customer is used by the other account tests, whose balances start from the 1000,0
     * TJS checked here.
     */
    private val phone = "992900000005"

    @Test
    fun listShowsTheCardsAndAccountsTheBankHolds() {
        AppDriver().use { app ->
            app.openCardsAndAccounts(phone)
            // Grouped under their categories, with the masked number and balance the bank holds.
            for (text in listOf("Cards", "E-wallet", "Local card", "990101••••••0050", "1000,0 TJS", "International card", "100,0 USD")) {
                // The text is also the assertion message, so a failure names the label that was
                // missing.
                assertNotNull(text, app.textView(text))
            }
        }
    }
}
