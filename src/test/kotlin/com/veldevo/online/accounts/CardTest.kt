/*
 * End-to-end tests of a card's screen, each starting from openCard for the same customer's default
 * card. A test acts through the screen, then checks the result in two places: the server's card
 * record, read by card(), and the text the screen shows. Operations are added on the server with
 * depositMoney before the statement or history is opened, so they appear when the screen fetches
 * them. Copy actions are checked through the application's clipboard, and PDFs through the
 * reader's pager. The longer wait bound of 30 is used for the network-heavy screens.
 */
package com.veldevo.online.accounts

import android.content.ClipboardManager
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.tabs.TabLayout
import android.widget.EditText
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity
import com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity
import com.veldevo.online.modules.account_statement.view.AccountStatementActivity
import com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity
import com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardEditFragment
import com.veldevo.online.modules.limit.view.LimitActivity
import com.veldevo.online.modules.card_and_account.view.CardAndAccountActivity
import com.savvi.rangedatepicker.CalendarPickerView
import com.veldevo.online.date_picker.refactor.view.PickDateFragment
import java.util.Calendar
import android.widget.TextView
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.veldevo.online.legacy.view.ui.activities.DetailStatementActivity
import com.veldevo.online.pdf_reader.view.PDFReaderActivity

/**
 * A card's screen: from the login, the card on the home screen opens its
 * screen; its actions change the card on the server and on the screen; requisites, statement and
 * limits open from its menu.
 */
@RunWith(RobolectricTestRunner::class)
class CardTest {
    private val phone = "992900000005"

    @Test
    fun openedCardEndsOnItsFrontFace() {
        AppDriver().use { app ->
            app.openCard(phone)
            // The card turns to its back and to its front again as it opens.
            val start = SystemClock.uptimeMillis()
            // The flip animation needs time, so the test polls until 3000 ms of uptime have
            // passed.
            app.runUntil { SystemClock.uptimeMillis() - start > 3000 }
            // Only views the driver reports as drawn are counted. Each face must then match
            // exactly one of them, or single throws.
            val faces = app.allViews(app.current.window.decorView).filter { app.drawn(it) }
            val front = faces.single { it.id == R.id.cardview }
            val back = faces.single { it.id == R.id.card_view_back_side }
            // The front is fully opaque and the back fully transparent, which means the card ended
            // on its front.
            assertEquals(1f, front.alpha)
            assertEquals(0f, back.alpha)
            // its front: the card's name and balance
            val name = front.findViewById<TextView>(R.id.textViewCardName)!!
            val balance = front.findViewById<TextView>(R.id.textViewBalance)!!
            assertEquals("Local card", name.text.toString())
            // The message argument carries the balance text, so a failure shows what was
            // displayed.
            assertTrue(balance.text.toString(), balance.text.startsWith("1000"))
            assertTrue(app.drawn(name) && app.drawn(balance))
        }
    }

    @Test
    fun renamedCardKeepsItsNewNameOnTheServerAndOnTheScreen() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.tapRow("Rename")
            app.runUntil { app.textView("Save") != null }
            // The rename dialog must hold exactly one EditText; single fails otherwise.
            app.allViews(app.textView("Save")!!.rootView).filterIsInstance<EditText>().single().setText("Salary card")
            app.textView("Save")!!.performClick()
            app.closeDialogShowing("Operation completed successfully")
            // The new name is read back from the server's record of the default card.
            assertEquals("Salary card", app.card(phone)["name"].asString)
            app.runUntil { app.textView("Salary card") != null }
        }
    }

    @Test
    fun nameLongerThanThirtyCharactersIsRefused() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.tapRow("Rename")
            app.runUntil { app.textView("Save") != null }
            // 31 characters is one over the allowed 30.
            app.allViews(app.textView("Save")!!.rootView).filterIsInstance<EditText>().single().setText("A".repeat(31))
            app.textView("Save")!!.performClick()
            app.runUntil { app.dialogText()?.contains("The name may have at most 30 characters") == true }
            // The refused name leaves the server's record unchanged.
            assertEquals("Local card", app.card(phone)["name"].asString)
        }
    }

    @Test
    fun blockingTheCardStopsItUntilUnblocked() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.switchRow("Block the card")
            app.closeDialogShowing("The card is blocked")
            // The server stores the blocked state as the status code BLOCKED, and WORKING after
            // unblocking.
            assertEquals("BLOCKED", app.card(phone)["account_status_code"].asString)
            // A blocked card's menu offers no PIN change.
            app.runUntil { app.row("Block the card") != null && app.row("Change PIN") == null }
            app.switchRow("Block the card")
            app.closeDialogShowing("The card is unblocked")
            assertEquals("WORKING", app.card(phone)["account_status_code"].asString)
            app.runUntil { app.row("Change PIN") != null }
        }
    }

    @Test
    fun switchesOfTheCardMenuTurnTheirSettingOnAtTheBank() {
        AppDriver().use { app ->
            app.openCard(phone)
            // For each row, the server flag must start false, the switch is tapped, its
            // confirmation dialog is closed, and the flag must then be true.
            for ((row, message, flag) in listOf(
                Triple("3-D Secure", "3-D Secure is on", "is_enabled_3d_secure"),
                Triple("SMS notices", "SMS notices are on", "sms_notices"),
                Triple("Main account", "The main account is changed", "is_main"))) {
                assertFalse(flag, app.card(phone)[flag].asBoolean)
                app.switchRow(row)
                app.closeDialogShowing(message)
                assertTrue(flag, app.card(phone)[flag].asBoolean)
            }
            // After all three, the Main account switch must also show as checked on screen.
            app.runUntil { app.row("Main account")?.findViewById<SwitchCompat>(R.id.switchCompat)?.isChecked == true }
        }
    }

    @Test
    fun requisitesShowTheCardAndCopyAValue() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.tapRow("Card details")
            app.runUntil { it is AccountDetailInformationActivity && app.row("Account number") != null }
            assertNotNull(app.row("Card number"))
            app.tapRow("Account number")
            // The application's clipboard is read, and its first item's text is taken.
            val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
            // The copied account number must be 17 digits: 2020, then any ten digits, then 972.
            assertTrue(copied, copied.matches(Regex("2020[0-9]{10}972")))
        }
    }

    @Test
    fun statementOfAPeriodShowsTheCardsOperationsTheirDetailAndThePdf() {
        AppDriver().use { app ->
            app.openCard(phone)
            // The deposit goes to the default card ending in 0050. It is added before the
            // statement is opened, so the statement fetch includes it.
            app.server.depositMoney(phone, app.card(phone)["id"].asString, 250.0, "Employer")
            app.tapRow("Statement")
            // No statement made yet: the screen offers the periods by itself.
            app.runUntil { it is AccountStatementActivity && app.row("Last 7 days") != null }
            app.tapRow("Last 7 days")
            app.runUntil(30) { app.textView("Employer") != null }
            // The statement formats the amount with a comma decimal separator.
            assertNotNull(app.textView("+250,00 TJS"))
            // A row's detail: the operation's fields as the bank gives them; a field's tap copies its value.
            app.tapRow("Employer")
            app.runUntil { it is DetailStatementActivity && app.textView("Incoming payment") != null }
            assertNotNull(app.textView("Details"))
            // Tapping a field of the operation's detail copies its value.
            app.tapOn("Incoming payment")
            val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            assertEquals("Incoming payment", clipboard.primaryClip!!.getItemAt(0).text.toString())
            // Back returns to the statement. Its toolbar menu is then awaited, since the PDF item
            // appears only once the menu is built.
            app.back()
            // The statement of the period as PDF, from the toolbar.
            val statement = app.runUntil { it is AccountStatementActivity && shadowOf(it).optionsMenu?.findItem(R.id.vipiska_pdf_id) != null }
            // clickMenuItem returns true when the item was found and handled.
            check(shadowOf(statement).clickMenuItem(R.id.vipiska_pdf_id))
            val reader = app.runUntil(30) { it is PDFReaderActivity } as PDFReaderActivity
            // The PDF counts as shown once the reader has one page with its image rendered.
            app.runUntil { reader.viewPager2.adapter?.itemCount == 1 && reader.arrayList.firstOrNull()?.hasImage() == true }
        }
    }

    @Test
    fun limitsShowWhatIsLeftToSpend() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.tapRow("Limits")
            app.runUntil { it is LimitActivity && app.textView("Payments per day") != null }
            // The per-day limit shows what remains, here the full 10000,00 TJS.
            assertNotNull(app.textView("Available: 10000,00 TJS"))
            assertNotNull(app.textView("Payments per month"))
        }
    }

    @Test
    fun statementOfDatesPickedInTheCalendar() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.server.depositMoney(phone, app.card(phone)["id"].asString, 75.0, "Tenant")
            app.tapRow("Statement")
            app.runUntil { it is AccountStatementActivity && app.row("Choose dates") != null }
            app.tapRow("Choose dates")
            // The picker's calendar opens on this month: from its first day to today.
            val page = app.runUntil { app.shownFragment(it) is PickDateFragment }.let { app.shownFragment(it)!!.requireView() }
            val calendar = page.findViewById<CalendarPickerView>(com.veldevo.online.date_picker.R.id.calendar_view)!!
            // Today's day of the month is the end of the range.
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            // On the 1st of the month the set holds a single day, so one tap picks a one-day
            // range.
            for (day in setOf(1, today)) {
                // The calendar's last child is taken as the current month. It is looked up again
                // on each pass, because a tap can redraw the calendar.
                val month = (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }.last()
                // Only a shown cell whose text is exactly the day number is tapped.
                app.allViews(month).filterIsInstance<TextView>().first { it.isShown && it.text == day.toString() }.performClick()
            }
            page.findViewById<View>(com.veldevo.online.date_picker.R.id.continue_button)!!.performClick()
            app.runUntil(30) { it is AccountStatementActivity && app.textView("Tenant") != null }
            assertNotNull(app.textView("+75,00 TJS"))
        }
    }

    @Test
    fun cardPinIsChangedAfterTheSmsCode() {
        AppDriver().use { app ->
            app.openCard(phone)
            // The code from sign-in is kept, so the check below can prove a new code was sent.
            val earlier = app.server.lastSmsCode(phone)
            app.tapRow("Change PIN")
            app.runUntil { app.dialogText()?.contains("Change the PIN") == true }
            // Continue is found by its string resource and closes the warning dialog.
            app.textView(app.current.getString(R.string.base_action_continue))!!.performClick()
            app.runUntil { it is ChangePinCardActivity && "The code was sent" in app.screenText(it) }
            check(app.server.lastSmsCode(phone) != earlier)
            // The newest code, sent for the PIN change, is typed into the code field.
            app.type(R.id.maskedEditText, app.server.lastSmsCode(phone)!!)
            app.tap(R.id.buttonNextView)
            app.runUntil { app.shownFragment(it) is ChangePinCardEditFragment }
            // The new PIN is entered on the on-screen keypad.
            app.keypad("2468")
            app.tap(R.id.buttonNextView)
            app.runUntil { app.dialogText()?.contains("The PIN is changed") == true }
        }
    }

    @Test
    fun historyTabListsTheCardsOperations() {
        AppDriver().use { app ->
            app.openCard(phone)
            app.server.depositMoney(phone, app.card(phone)["id"].asString, 120.0, "Employer")
            // the tab takes the tap
            var tab: View = app.textView(app.current.getString(R.string.history_title))!!
            // The tab's label is found, then the climb goes up to the TabView, which handles the
            // click.
            while (tab !is TabLayout.TabView) tab = tab.parent as View
            check(tab.performClick())
            app.runUntil(30) { app.textView("Incoming payment") != null }
            // The history tab formats the amount with a dot, unlike the statement's comma.
            assertNotNull(app.textView("+120.00 TJS"))
        }
    }

    @Test
    fun statementOfASecondCardHoldsOnlyItsOwnOperations() {
        AppDriver().use { app ->
            app.openCardsAndAccounts(phone)
            // The deposit goes to the card ending in 0050, whose statement is opened first.
            app.server.depositMoney(phone, app.card(phone)["id"].asString, 250.0, "Employer")
            app.tapRow("Local card")
            app.runUntil { it is AccountActivity && app.row("Statement") != null }
            app.tapRow("Statement")
            app.runUntil { it is AccountStatementActivity && app.row("Last 7 days") != null }
            app.tapRow("Last 7 days")
            app.runUntil(30) { app.textView("Employer") != null }
            // Two backs: one from the statement to the card screen, one from the card screen to
            // the list.
            app.back()
            app.back()
            app.runUntil { it is CardAndAccountActivity }
            app.tapRow("International card")
            app.runUntil { it is AccountActivity && app.row("Statement") != null }
            app.tapRow("Statement")
            // No statement made for this card yet: the periods again, and none of the first card's rows.
            app.runUntil { it is AccountStatementActivity && app.row("Last 7 days") != null }
            // The text of the whole screen is collected, so the failure message shows what was
            // displayed.
            val shown = app.screenText()
            assertFalse(shown, "Employer" in shown)
        }
    }
}
