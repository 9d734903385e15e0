/*
 * Tests three actions on a signed-in customer's card screen. The first detaches a card that the
 * server attached directly, and checks that both the server record and the list lose it. The
 * second opens the contract, which must render as a one-page PDF. The third reads the CVV from the
 * server's card record and checks it appears on screen only after the CVV row is tapped.
 */
package com.veldevo.online.accounts

import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity
import com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card screen's other actions: detaching an attached card, the
 * contract as PDF and the CVV the bank sends sealed with the app's RSA key.
 */
@RunWith(RobolectricTestRunner::class)
class CardActionsTest {
    private val phone = "992900000005"

    @Test
    fun attachedCardIsDetachedAndLeavesTheList() {
        AppDriver().use { app ->
            app.openCardsAndAccounts(phone)
            // a card attached meanwhile (the customer is known from the sign-in on)
            app.server.attachLocalCard(phone, "9762123456789014", "12/29", "ALI VALIEV")
            // The refresh makes the list fetch the server-side card, so its row can be tapped.
            app.pullToRefresh()
            app.tapRow("Korti Milli card")
            app.runUntil { it is AccountActivity && app.row("Detach") != null }
            app.tapRow("Detach")
            // The confirmation text comes from the app's string resource, so the wait follows
            // whatever the resource says.
            app.runUntil { app.dialogText()?.contains(app.current.getString(R.string.account_message_are_you_sure_to_uppin_the_card)) == true }
            app.tapOn(app.current.getString(R.string.account_action_unpin))
            // The result dialog names the masked number, from its first four and last four digits,
            // and is closed with Close.
            app.closeDialogShowing("The card 9762 **** **** 9014 is detached")
            assertNull(app.server.account(phone, "9014"))
            // the list reloads on return: the detached card leaves it
            app.runUntil { it is CardAndAccountActivity && app.textView("Local card") != null && app.textView("Korti Milli card") == null }
        }
    }

    @Test
    fun contractOpensAsPdf() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.tapRow("Contract")
            // Loading the PDF is given the longer wait bound of 30, and the reached activity is
            // cast to reach its pager.
            val reader = app.runUntil(30) { it is PDFReaderActivity } as PDFReaderActivity
            // The document counts as rendered once the pager has one page and that page's image
            // exists.
            app.runUntil { reader.viewPager2.adapter?.itemCount == 1 && reader.arrayList.firstOrNull()?.hasImage() == true }
            assertNotNull(app.textView(reader.getString(R.string.base_other_agreement)))
        }
    }

    @Test
    fun cvvIsShownOnceTheBankSendsIt() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.tapRow("Card details")
            app.runUntil { it is AccountDetailInformationActivity && app.row("CVV") != null }
            // The expected CVV is read from the server's card record, the default card ending in
            // 0050.
            val cvv = app.card(phone)["cvv"].asString
            // Before the tap, the CVV is nowhere on screen.
            assertNull(app.textView(cvv))
            app.tapRow("CVV")
            app.runUntil(30) { app.textView(cvv) != null }
        }
    }
}
