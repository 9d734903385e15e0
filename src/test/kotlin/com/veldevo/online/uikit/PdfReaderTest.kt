package com.veldevo.online.uikit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The PDF reader as the account statement opens it: "orders/accounts/{id}/statement" from the bank. */
@RunWith(RobolectricTestRunner::class)
class PdfReaderTest {
    private fun texts(v: View): List<TextView> =
        (if (v is TextView) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun pdfTheBankRefusesIsReportedAndClosesTheReader() {
        AppDriver().use { app ->
            // Nobody signed in: the bank gives no statement.
            val reader = app.start(PDFReaderActivity.withApi(RuntimeEnvironment.getApplication(), "orders/accounts/1/statement", "Statement"))
            app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            val shown = texts(dialog).filter { it.isShown }.map { it.text.toString() }
            assertTrue(shown.toString(), shown.containsAll(listOf(reader.getString(R.string.account_message_fail_load_pdf),
                reader.getString(com.veldevo.online.common.R.string.base_message_check_connection))))
            val close = reader.getString(R.string.base_action_close)
            texts(dialog).first { it.isShown && it.text.toString() == close }.performClick()
            app.runUntil { reader.isFinishing }
        }
    }
}
