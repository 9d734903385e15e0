/*
 * End-to-end tests of attaching cards, run through the app driver against its in-process server.
 * Local card tests share a path: sign in, open the add sheet, open the form, then fill and send
 * it. The SMS code is then read from the server, so the test can enter the right code or a changed
 * one. The foreign card test posts forms into the bank's WebView frame instead, then refreshes the
 * list. Each assertion checks both the screen and the server's account record, looked up by the
 * last four digits of the card number.
 */
package com.veldevo.online.accounts

import com.veldevo.online.AppDriver
import com.veldevo.online.attach_card.view.CardKortiMilliAttachActivity
import com.veldevo.online.auth.enterCodeInDialog
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import com.veldevo.online.legacy.view.ui.activities.AttachForeignCardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.veldevo.online.R
import com.veldevo.online.attach_card.R as AttachR

/**
 * Attaching a card: from the home menu's Cards and accounts, the add button's
 * sheet opens the attach form; the card the bank confirms joins the list.
 */
@RunWith(RobolectricTestRunner::class)
class AttachCardTest {
    /**
     * This customer is used by every test here except the foreign card one, which creates its own
     * identified customer.
     */
    private val phone = "992900000005"

    /** Signs in, opens Cards and accounts from the home menu and its add button's sheet. */
    private fun AppDriver.openAddSheet(phone: String = this@AttachCardTest.phone) {
        openCardsAndAccounts(phone)
        // This tap on the list screen's add button opens the sheet of card kinds.
        tap(R.id.button)
    }

    /** Opens the local card's attach form, once the bank's card types came (the typed number then names its type). */
    private fun AppDriver.openLocalCardForm() {
        openAddSheet()
        tapOn("Attach a national payment system card")
        // The number is typed again on every poll, because the form can appear before the card
        // types arrive. Only once they are loaded does the typed number bring up the type label,
        // which ends the wait.
        runUntil { it is CardKortiMilliAttachActivity &&
            type(AttachR.id.card_number_edittext, "9762123456789014").let { textView("Korti Milli card") != null } }
    }

    /** Fills the local card's form and sends it. */
    private fun AppDriver.attachLocalCard(number: String, holder: String) {
        // The fields are filled in screen order. The expiry and CVV are fixed, so only the number
        // and the holder vary between tests.
        type(AttachR.id.card_number_edittext, number)
        type(AttachR.id.card_expired_edittext, "12/29")
        type(AttachR.id.card_name_edittext, holder)
        type(AttachR.id.card_cvv_edittext, "123")
        tap(AttachR.id.button_card_attach)
    }

    @Test
    fun localCardAttachedWithTheSmsCodeJoinsTheList() {
        AppDriver().use { app ->
            app.openLocalCardForm()
            app.attachLocalCard("9762123456789014", "ALI VALIEV")
            // The bank's job sends the code; its message heads the code dialog.
            app.runUntil { app.dialogText()?.contains("Enter the code we sent") == true }
            // The right code is read from the server's record of the last SMS sent to this phone.
            // The call fails the test if no SMS was sent.
            app.enterCodeInDialog(app.server.lastSmsCode(phone)!!, "Confirm")
            // The bank took the code: the done dialog, whose OK returns the card to the list.
            app.tapOn("OK")
            // Returning to the list is not enough on its own. The wait also needs the new card's
            // type label, because the list reloads after the return.
            app.runUntil { it is CardAndAccountActivity && app.textView("Korti Milli card") != null }
            // The server now holds an account ending in 9014, the last four digits of the attached
            // number.
            assertNotNull(app.server.account(phone, "9014"))
        }
    }

    @Test
    fun wrongSmsCodeIsRefusedAndNoCardIsAttached() {
        AppDriver().use { app ->
            app.openLocalCardForm()
            app.attachLocalCard("9762123456789014", "ALI VALIEV")
            app.runUntil { app.dialogText()?.contains("Enter the code we sent") == true }
            // Each digit d becomes (d+1) mod 10, so every position differs from the real code. For
            // example, 4829 becomes 5930, and 9 wraps round to 0.
            val wrong = app.server.lastSmsCode(phone)!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
            app.enterCodeInDialog(wrong, "Confirm")
            // A wrong code is refused with the attempts counter shown in the dialog, and the test
            // waits for it.
            app.runUntil { app.dialogText()?.contains("Wrong code. Attempts left: 2") == true }
            // No account is created for the refused attach.
            assertNull(app.server.account(phone, "9014"))
        }
    }

    @Test
    fun formRefusesANumberOfNoKnownCardTypeAndAHolderNotInLatin() {
        AppDriver().use { app ->
            app.openLocalCardForm()
            // The last code sent so far, from the sign-in, is taken as the baseline for the check
            // at the end.
            val signInCode = app.server.lastSmsCode(phone)
            // This number belongs to no known card type, so the form rejects it before anything is
            // sent.
            app.attachLocalCard("1234567812345678", "ALI VALIEV")
            app.runUntil { app.textView("Invalid card number") != null }
            // The number is valid this time, but the holder's name is in Cyrillic. The form asks
            // for Latin letters instead.
            app.attachLocalCard("9762123456789014", "АЛИ ВАЛИЕВ")
            app.runUntil { app.textView("Enter in latin") != null }
            // Nothing went to the bank: no code was sent.
            assertEquals(signInCode, app.server.lastSmsCode(phone))
        }
    }

    @Test
    fun foreignCardAttachedInTheBanksFrameJoinsTheListOnRefresh() {
        AppDriver().use { app ->
            // A foreign card needs an identified customer (one with a tax number on file).
            val identified = "992900000006"
            // The third argument is the tax number that marks the customer as identified. The
            // second is the PIN, the same as the sign-in default.
            app.server.addUser(identified, "1357", "012345678")
            app.openAddSheet(identified)
            app.tapOn("Attach a card of another country")
            // runUntil returns the activity that met the predicate. The wait also needs the
            // WebView to have loaded its first page from data, which is the bank's form.
            val frame = app.runUntil { it is AttachForeignCardActivity && shadowOf(app.viewOfType<WebView>()).lastLoadDataWithBaseURL != null }
            // The bank's frame checks the card: a wrong check digit is refused in the frame.
            app.submitWebForm(mapOf("pan" to "4111111111111112", "exp" to "12/29", "holder" to "ALI VALIEV"))
            // The card number's last digit breaks its check digit. The frame's reply page, loaded
            // into the same WebView, carries the refusal text.
            assertTrue(shadowOf(app.viewOfType<WebView>(frame)).lastLoadData.data.contains("Check the card number"))
            // The same card with a correct check digit is accepted by the frame.
            app.submitWebForm(mapOf("pan" to "4111111111111111", "exp" to "12/29", "holder" to "ALI VALIEV"))
            // Its last page calls the app back: the frame closes, the refreshed list holds the card.
            app.runUntil { it is CardAndAccountActivity }
            // The card joins the list only after a pull-to-refresh. Returning to the list does not
            // bring it.
            app.pullToRefresh()
            app.runUntil { app.textView("Visa card") != null }
        }
    }
}
