/*
 * Tests of the History tab that drive the whole app under Robolectric through AppDriver. In most
 * tests, the payments the history will list are made on the fake server inside the block given to
 * openTab; each screen is then awaited with runUntil before it is tapped or typed into, and its
 * shown text is checked. A single page model is also checked by writing it out with Java
 * serialisation and reading it back. The detail test runs in order: template, receipt, then a
 * repeat of the same payment, each step starting from the detail screen.
 */
package com.veldevo.online.history

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.history.detail.model.HistoryDetailData
import com.veldevo.online.history.detail.view.DetailHistoryActivity
import com.veldevo.online.history.main.model.HistoryData
import com.veldevo.online.history.main.model.HistoryFilterModel
import com.veldevo.online.legacy.view.ui.activities.CheckListActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.payment.view.ConfirmActivity
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The History tab: the customer's payments, search and filter, one payment's detail and receipt, its repeat paid through the form filled in. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * The one customer every test signs in as; the server's payments, deposits and SMS codes are
     * looked up by this number.
     */
    private val phone = "992900000001"

    @Test
    fun historyListsThePaymentsAndSearchFindsOne() {
        // use closes the driver when the block ends, whether the test passes or throws.
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_history) {
                app.server.payService(phone, "electricity", "1234567", 50.0)
                app.server.payService(phone, "water", "7654321", 20.0)
            }
            // Outgoing payments read with a minus sign and two decimals, so -50.00 TJS is the
            // electricity payment.
            app.runUntil(30) { app.screenText().let { s -> "Electricity" in s && "Water supply" in s && "-50.00 TJS" in s } }
            app.tap(R.id.imageViewSearch)
            app.type(R.id.editText, "water")
            // Only the key-down of Enter is dispatched to the search field, and the search has to
            // run on that alone for the next wait to pass.
            app.view<EditText>(R.id.editText).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            // Electricity's row must be gone, so the list is filtered rather than just scrolled.
            app.runUntil(30) { app.screenText().let { s -> "Water supply" in s && "Electricity" !in s } }
        }
    }

    @Test
    fun aPageOfHistoryWithItsEntriesCanBeSerialised() {
        AppDriver().use {
            val page = HistoryFilterModel().apply {
                pagination = HistoryFilterModel.Pagination(currentPage = 1, lastPage = 1)
                stories = listOf(HistoryData("01.12.2026", "Electricity", "1234567", "-50.00 TJS", "1", "1", "icon.png",
                    HistoryDetailData.TransactionStatus("success", "Done"), HistoryDetailData.TransactionType("payment")))
            }
            // Everything inside the page must be serialisable: the pagination, the entry, and its
            // status and type objects. Otherwise writeObject throws NotSerializableException.
            val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(page) }.toByteArray()
            val read = ObjectInputStream(bytes.inputStream()).readObject() as HistoryFilterModel
            // single() also checks that exactly one entry came back.
            assertEquals("Electricity", read.stories!!.single().header)
        }
    }

    @Test
    fun paymentDetailSavesATemplateShowsTheReceiptAndRepeatsThePayment() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_history) { app.server.payService(phone, "electricity", "1234567", 50.0) }
            app.tapOn("Electricity")
            app.runUntil(30) { it is DetailHistoryActivity && "Show check" in app.screenText(it) }
            // The detail shows the account number paid to and the repeat button before anything is
            // tapped.
            check("1234567" in app.screenText() && "Repeat pay" in app.screenText()) { app.screenText() }

            // saved as a template under a name
            app.tapOn("Add to template")
            app.dialogView<EditText>(R.id.editText).setText("Light at home")
            app.dialogView<View>(R.id.buttonConfirm).performClick()
            app.runUntil(30) { app.dialogText()?.contains("Template added successfully") == true }
            // The success dialog is closed here so the next tap reaches the detail screen.
            app.dialogView<View>(R.id.button).performClick()

            // the receipt, shared as a picture
            app.tapOn("Show check")
            val check = app.runUntil(30) { it is CheckListActivity && "Receipt number" in app.screenText(it) }
            check("Electricity" in app.screenText() && "50.00 TJS" in app.screenText()) { app.screenText() }
            app.tap(R.id.button)
            // Robolectric records the intents the receipt screen starts. The next one must be a
            // chooser that wraps a send intent, and its stream extra is the receipt saved as a
            // JPEG.
            val share = shadowOf(check).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, share.action)
            val image = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            check(image.toString().endsWith(".jpg")) { image.toString() }
            // Back leaves the receipt; the wait below expects the detail screen again before
            // Repeat pay (R.id.button) is tapped.
            app.back()

            // repeating it opens the payment form of the same service filled in from the payment;
            // confirmed as it stands, the payment made is the same one
            app.runUntil { it is DetailHistoryActivity }
            app.tap(R.id.button)
            // The field lookup can throw while the form is still loading. runCatching turns that
            // into false, so the wait goes on until the amount has been filled in from the
            // payment.
            app.runUntil(30) { it is PaymentActivity && runCatching { app.field("Amount").editText!!.text.isNotEmpty() }.getOrDefault(false) }
            assertEquals("Electricity", app.view<Toolbar>(R.id.toolbar).title.toString())
            assertEquals("1234567", app.field("Account number").editText!!.text.toString())
            // the e-wallet it was paid from has no money left: paid from the card instead
            app.tapOn("Pay from")
            app.tapOn("Local card")
            app.tap(R.id.buttonConfirm)
            val confirm = app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            // The confirmation repeats the same account and the same 50.00 TJS as the payment in
            // the history.
            app.screenText(confirm).let { s -> check("1234567" in s && "Confirm 50.00 TJS" in s) { s } }
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode(phone)!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("The payment is done") == true }
        }
    }

    @Test
    fun paymentDetailMakesItAnAutopayment() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_history) { app.server.payService(phone, "water", "7654321", 20.0) }
            app.tapOn("Water supply")
            app.runUntil(30) { it is DetailHistoryActivity && "Create autopayment" in app.screenText(it) }
            app.tapOn("Create autopayment")
            // the autopayment's form, filled in from the payment
            app.runUntil(30) { it is PaymentActivity && app.textView("Create") != null }
            // The autopayment form copies the account number from the payment that was tapped.
            assertEquals("7654321", app.field("Account number").editText!!.text.toString())
            app.tapOn("Create")
            app.runUntil { app.dialogText()?.contains("Autopayment created: Next payment") == true }
        }
    }

    @Test
    fun periodFilterLeavesOutThePaymentsOfOtherDays() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_history) { app.server.payService(phone, "electricity", "1234567", 50.0) }
            app.runUntil(30) { app.textView("Electricity") != null }
            app.tapOn("Period")
            app.tapOn("Yesterday")
            // While the filter leaves nothing to list, the filter information view is shown in its
            // place.
            app.runUntil(30) { app.textView("Electricity") == null && app.view<View>(R.id.information_filter_history).isShown }
            // the chip now reads the chosen period
            app.tapOn("Yesterday")
            app.tapOn("Today")
            // Switching the chip back to Today brings the day's payment back into the list.
            app.runUntil(30) { app.textView("Electricity") != null }
        }
    }

    @Test
    fun moneyReceivedHasNoReceiptTemplateOrRepeat() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_history) { app.server.depositMoney(phone, null, 100.0, "Employer") }
            app.tapOn("Incoming payment")
            app.runUntil(30) { it is DetailHistoryActivity && "Employer" in app.screenText(it) }
            // Money received reads with a plus sign, and its detail offers neither a receipt nor a
            // template.
            app.screenText().let { s -> check("+100.00 TJS" in s && "Show check" !in s && "Add to template" !in s) { s } }
            // R.id.button is the button that repeats a payment on the detail screen; for an
            // incoming payment it stays hidden.
            assertFalse(app.view<View>(R.id.button).isShown)
        }
    }
}
