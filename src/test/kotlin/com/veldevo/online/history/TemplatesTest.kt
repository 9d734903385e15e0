/*
 * Tests of the Templates tab and its autopayments page. Each test seeds the test server inside
 * openTab's before block or creates items through the UI, finds rows by their text and reaches a
 * row's menu with buttonOfRow. openAutoPayments switches to the second page, and rowText reads
 * every text of one autopayment row so its amount can be checked. After leaving PaymentActivity,
 * the autopayment tests pull the list to refresh before checking what it shows.
 */
package com.veldevo.online.history

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Templates tab: templates run, renamed and deleted; autopayments created and edited through the payment form, paused and deleted. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    /**
     * The same customer as in the other tests of this package.
     */
    private val phone = "992900000001"

    @Test
    fun templateRunsIsRenamedAndDeleted() {
        AppDriver().use { app ->
            val main = app.openTab(phone, R.id.navigation_template) {
                // The payment that payService returns is what saveTemplate stores under the name.
                app.server.saveTemplate(phone, app.server.payService(phone, "electricity", "1234567", 50.0), "Light at home")
            }
            app.runUntil(30) { app.textView("Light at home") != null }

            // running it opens the payment form of its service, filled in
            app.tapOn("Light at home")
            // Tapping a template starts the form; the test reads the intent off MainActivity's
            // shadow instead of opening it.
            val form = shadowOf(main).nextStartedActivity
            assertEquals(PaymentActivity::class.java.name, form.component!!.className)
            // The intent carries the service's name as title and the account as PARAMS'
            // to_account.
            assertEquals("Electricity", form.getStringExtra("title"))
            assertEquals("1234567", (form.getSerializableExtra("PARAMS") as Map<*, *>)["to_account"])

            // renamed
            check(app.buttonOfRow("Light at home", R.id.imageViewAction).performClick())
            app.tapOn("Edit")
            app.runUntil { app.dialogText()?.contains("Save template") == true }
            app.dialogView<EditText>(R.id.editText).setText("Home electricity")
            app.tapOn("Save template")
            // The old name must be gone too, so the rename did not leave a second template behind.
            app.runUntil(30) { app.textView("Home electricity") != null && app.textView("Light at home") == null }

            // deleted once the undo bar has gone
            check(app.buttonOfRow("Home electricity", R.id.imageViewAction).performClick())
            app.tapOn("Delete")
            // The information view appears once the list is empty.
            app.runUntil(30) { app.view<View>(R.id.informationCustomView).isShown }
            assertEquals(null, app.textView("Home electricity"))
        }
    }

    @Test
    fun renamingKeepsTheTemplatesFractionalAmount() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_template) {
                // A fractional amount of 50.5 checks that the edit dialog keeps the decimal part.
                app.server.saveTemplate(phone, app.server.payService(phone, "electricity", "1234567", 50.5), "Light at home")
            }
            app.runUntil(30) { app.textView("Light at home") != null }
            check(app.buttonOfRow("Light at home", R.id.imageViewAction).performClick())
            app.tapOn("Edit")
            app.runUntil { app.dialogText()?.contains("Save template") == true }
            // The amount sits in editText2 and must read exactly 50.5.
            assertEquals("50.5", app.dialogView<EditText>(R.id.editText2).text.toString())
            app.dialogView<EditText>(R.id.editText).setText("Home electricity")
            app.tapOn("Save template")
            app.runUntil(30) { app.textView("Home electricity") != null }
        }
    }

    @Test
    fun autopaymentIsPausedAndDeleted() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_template) { app.server.addAutoPayment(phone, "water", "7654321", 30.0) }
            app.openAutoPayments()
            // Waits until the row also shows its next payment.
            app.runUntil(30) { app.textView("Water supply") != null && app.screenText().contains("Next payment") }

            check(app.buttonOfRow("Water supply", R.id.optionsImageView).performClick())
            app.tapOn("Pause")
            // After pausing, the row reads both Paused and Inactive.
            app.runUntil(30) { app.textView("Paused") != null && app.textView("Inactive") != null }
            // ShadowToast records shown toasts, so the confirmation can still be checked after it
            // is gone.
            assertTrue(ShadowToast.showedToast("Autopayment paused"))

            check(app.buttonOfRow("Water supply", R.id.optionsImageView).performClick())
            app.tapOn("Delete")
            // The info view takes the place of the only row once it is deleted.
            app.runUntil(30) { app.textView("Water supply") == null && app.view<View>(R.id.infoCustomView).isShown }
        }
    }

    @Test
    fun autopaymentIsCreatedAndEditedThroughThePaymentForm() {
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_template)
            app.openAutoPayments()
            // With no autopayments yet, the info view shows, and this is the starting state.
            app.runUntil(30) { app.view<View>(R.id.infoCustomView).isShown }

            // the add button opens the catalogue of what an autopayment can pay (monthly services only)
            app.tap(R.id.fabCardView)
            app.runUntil { it is MainServicesActivity && app.textView("Electricity") != null }
            // null means no text on screen reads Card to card.
            assertEquals(null, app.textView("Card to card"))
            app.tapOn("Electricity")
            app.runUntil { it is PaymentActivity && app.textView("Create") != null }
            // The form opened from the catalogue starts empty, so both fields are typed in.
            app.typeInField("Account number", "1234567")
            app.typeInField("Amount", "45")
            app.tapOn("Create")
            app.runUntil { app.dialogText()?.contains("Autopayment created: Next payment") == true }
            // the form closes on the catalogue; back to the list, pulled to refresh
            app.tapOn("Close")
            app.runUntil { it is MainServicesActivity }
            app.back()
            app.runUntil { it is MainActivity }
            // The pull acts on the view that holds the add button.
            app.pullToRefresh(app.view<View>(R.id.fabCardView).parent as View)
            app.runUntil(30) { app.textView("Electricity") != null }
            // assertTrue's message is the whole screen text, printed if the row lacks 45.
            assertTrue(app.screenText(), app.rowText("Electricity").contains("45"))

            // tapped, it opens in the form filled with what it pays; a new amount is saved
            app.tapOn("Electricity")
            // An existing autopayment opens the form with Save in place of Create.
            app.runUntil { it is PaymentActivity && app.textView("Save") != null }
            assertEquals("1234567", app.field("Account number").editText!!.text.toString())
            app.typeInField("Amount", "60")
            app.tapOn("Save")
            app.runUntil { app.dialogText()?.contains("Autopayment updated") == true }
            app.tapOn("Close")
            app.runUntil { it is MainActivity }
            app.pullToRefresh(app.view<View>(R.id.fabCardView).parent as View)
            // The refreshed row must now read 60 in place of 45.
            app.runUntil(30) { app.textView("Electricity") != null && app.rowText("Electricity").contains("60") }
        }
    }

    /** The Templates tab's second page, the autopayments. */
    private fun AppDriver.openAutoPayments() {
        // Waits until the TabLayout has both pages before the second is selected; current is the
        // activity on screen.
        runUntil(30) { current.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
        view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
    }

    /** The texts of the list row that shows [text]. */
    private fun AppDriver.rowText(text: String): String =
        allViews(buttonOfRow(text, R.id.optionsImageView).parent as View).filterIsInstance<TextView>().joinToString(" | ") { it.text }
}
