package com.veldevo.online.history

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Templates tab (issue 9, jobs 4 and 5): templates run, renamed and deleted; autopayments edited, paused and deleted. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    private val phone = "992900000001"

    @Test
    fun templateRunsIsRenamedAndDeleted() {
        AppDriver().use { app ->
            val main = app.openTab(phone, R.id.navigation_template) {
                app.server.saveTemplate(phone, app.server.payService(phone, "electricity", "1234567", 50.0), "Light at home")
            }
            app.runUntil(30) { app.textView("Light at home") != null }

            // running it opens the payment form of its service, filled in
            app.tapOn("Light at home")
            val form = shadowOf(main).nextStartedActivity
            assertEquals(PaymentActivity::class.java.name, form.component!!.className)
            assertEquals("Electricity", form.getStringExtra("title"))
            assertEquals("1234567", (form.getSerializableExtra("PARAMS") as Map<*, *>)["to_account"])

            // renamed
            check(app.buttonOfRow("Light at home", R.id.imageViewAction).performClick())
            app.tapOn("Edit")
            app.runUntil { app.dialogText()?.contains("Save template") == true }
            app.dialogView<EditText>(R.id.editText).setText("Home electricity")
            app.tapOn("Save template")
            app.runUntil(30) { app.textView("Home electricity") != null && app.textView("Light at home") == null }

            // deleted once the undo bar has gone
            check(app.buttonOfRow("Home electricity", R.id.imageViewAction).performClick())
            app.tapOn("Delete")
            app.runUntil(30) { app.view<View>(R.id.informationCustomView).isShown }
            assertEquals(null, app.textView("Home electricity"))
        }
    }

    @Test
    fun autopaymentIsPausedAndDeleted() {
        AppDriver().use { app ->
            val main = app.openTab(phone, R.id.navigation_template) { app.server.addAutoPayment(phone, "water", "7654321", 30.0) }
            app.runUntil(30) { app.current.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
            app.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            app.runUntil(30) { app.textView("Water supply") != null && app.screenText().contains("Next payment") }

            // editing it opens the payment form for that autopayment
            app.tapOn("Water supply")
            val edit = app.awaitStarted(main) { it.component != null }
            assertEquals(PaymentActivity::class.java.name, edit.component!!.className)
            check(edit.getBooleanExtra("edit_autopayment", false) && edit.getStringExtra("id") != null)

            check(app.buttonOfRow("Water supply", R.id.optionsImageView).performClick())
            app.tapOn("Pause")
            app.runUntil(30) { app.textView("Paused") != null && app.textView("Inactive") != null }
            assertEquals("Autopayment paused", ShadowToast.getTextOfLatestToast())

            check(app.buttonOfRow("Water supply", R.id.optionsImageView).performClick())
            app.tapOn("Delete")
            app.runUntil(30) { app.textView("Water supply") == null && app.view<View>(R.id.infoCustomView).isShown }
        }
    }
}
