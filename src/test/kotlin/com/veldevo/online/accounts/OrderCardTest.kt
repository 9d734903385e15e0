/*
 * Covers ordering a new card, both paid and refused. openOrderForm walks the shared path: it signs
 * in, opens the card catalogue from the add button's sheet, chooses a card, waits for its page and
 * opens the payment form. Each test then picks the account that pays. The successful order ends
 * with the SMS code on the confirm screen and a fee taken from the server-side balance. The
 * refused order must stop on the form before any new SMS is sent.
 */
package com.veldevo.online.accounts

import android.view.View
import android.webkit.WebView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.contribution.SelectCardActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.OrderSelectedCardDetailInformationFragment
import com.veldevo.online.modules.payment.view.ConfirmActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Ordering a card: from the home menu's Cards and accounts, the add button's
 * sheet lists the bank's cards; the chosen card's page, its payment form and the SMS code order it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCardTest {
    private val phone = "992900000005"

    /** Signs in, chooses the card [name] among the bank's cards to order and opens its payment form. */
    private fun AppDriver.openOrderForm(name: String) {
        openCardsAndAccounts(phone)
        tap(R.id.button)
        tapOn("Order a new card")
        // The row is looked up by the card's display name, so the catalogue must have loaded
        // before the tap.
        runUntil { it is SelectCardActivity && row(name) != null }
        tapRow(name)
        // The card's page from the bank; once the page shows, so does the order button.
        runUntil { shownFragment(it) is OrderSelectedCardDetailInformationFragment &&
            shadowOf(viewOfType<WebView>()).lastLoadDataWithBaseURL != null }
        finishWebPage()
        tap(R.id.button)
        // Confirm does nothing until the form's fields are filled: the card chosen and an account to pay from.
        runUntil { it is PaymentActivity && it.findViewById<View>(R.id.buttonConfirm)?.isShown == true &&
            screenText(it).lines().map { l -> l.substringAfter(": ") }.let { shown -> name in shown && "E-wallet" in shown } }
    }

    @Test
    fun cardOrderedFromTheFormAfterTheSmsCode() {
        AppDriver().use { app ->
            app.openOrderForm("Korti Milli Classic")
            // The form offers the chosen card and the accounts to pay from: the card, not the empty wallet.
            app.tapOn("Pay from")
            // Choosing Local card replaces the default wallet, which cannot cover the fee.
            app.tapOn("Local card")
            app.tap(R.id.buttonConfirm)
            app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            val shown = app.screenText()
            // The confirm screen must name the card, the 25,00 TJS fee and the paying card's
            // masked number. The whole screen text is the message if any is missing.
            assertTrue(shown, listOf("Korti Milli Classic", "25,00 TJS", "9901 **** **** 0050").all { it in shown })
            // The code is taken from the server's record of the last SMS to this phone.
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode(phone)!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("The card Korti Milli Classic is ordered") == true }
            // The issue fee left the card that paid it.
            assertEquals(975.0, JsonParser.parseString(app.server.account(phone, "0050")).asJsonObject["balance"].asDouble, 0.001)
        }
    }

    @Test
    fun orderPaidFromAnAccountWithTooLittleMoneyIsRefused() {
        AppDriver().use { app ->
            app.openOrderForm("Korti Milli Classic")
            // The form offers the empty wallet first.
            val signInCode = app.server.lastSmsCode(phone)
            // Confirm is tapped with the default payer still selected, which is the empty wallet.
            app.tap(R.id.buttonConfirm)
            app.runUntil { app.dialogText()?.contains("Not enough money: the card costs 25,00 TJS") == true }
            // An unchanged last code means the refusal came before any SMS was requested.
            assertEquals(signInCode, app.server.lastSmsCode(phone))
            // The refusal leaves the customer on the payment form.
            assertTrue(app.current is PaymentActivity)
        }
    }
}
