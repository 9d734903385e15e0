/*
 * Robolectric tests that start PDFReaderActivity through withApi with an API path and a title,
 * then wait until the pager holds one page with an image. One test opens the share row of the
 * bottom sheet and reads the PDF back through the content URI that the chooser carries. One checks
 * the error dialog and its close action when nobody is signed in. One recreates the reader and
 * expects the page to show again.
 */
package com.veldevo.online.uikit

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.pdf_reader.view.PDFReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** The PDF reader as the screens open it: a path of the bank's API to download and show. */
@RunWith(RobolectricTestRunner::class)
class PdfReaderTest {
    /**
     * Unlike the DialogsTest helper, this collects hidden TextViews too; callers filter with
     * isShown where it matters.
     */
    private fun texts(v: View): List<TextView> =
        (if (v is TextView) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun contractPagesShowAndAreSharedThroughTheFileProvider() {
        AppDriver().use { app ->
            val phone = "992900000001"
            app.signInToHome(phone)
            // The card's contract, as the card's actions open it.
            val card = UUID.nameUUIDFromBytes("card1:$phone".toByteArray()).toString()
            // nameUUIDFromBytes gives the same UUID for the same text on every run, so the card id
            // is worked out from the phone.
            val context = RuntimeEnvironment.getApplication()
            val reader = app.start(PDFReaderActivity.withApi(context, "accounts/$card/contract/pdf", "Agreement")) as PDFReaderActivity
            // Waiting on the image as well as the count makes sure the page was rendered, not only
            // listed.
            app.runUntil { reader.viewPager2.adapter?.itemCount == 1 && reader.arrayList.firstOrNull()?.hasImage() == true }

            // Save or share: the list bottom sheet; "Share" hands the PDF on through the FileProvider.
            reader.button.performClick()
            app.runUntil { reader.supportFragmentManager.fragments.any { it is UniversalBottomSheetDialog && it.isResumed } }
            val sheet = reader.supportFragmentManager.fragments.first { it is UniversalBottomSheetDialog }
            val share = reader.getString(R.string.base_action_share)
            // The label itself has no click handler, so the loop climbs its parents to the first
            // view that has one, the row.
            var row: View = texts(sheet.requireView()).first { it.isShown && it.text.toString() == share }
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            // The share row starts a chooser; its EXTRA_INTENT holds the send intent with the
            // file's URI.
            val chooser = shadowOf(reader).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // getParcelableExtra(String) is deprecated on newer API levels in favour of the typed
            // overload.
            @Suppress("DEPRECATION")
            val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("com.veldevo.online.fileprovider", uri.authority)
            // (left open: closing a descriptor needs java.io opened to Robolectric on this JDK)
            val pdf = String(context.contentResolver.openInputStream(uri)!!.readBytes(), Charsets.ISO_8859_1)
            // ISO-8859-1 maps each byte to one char, so binary parts of the file do not break the
            // string and the header and text can be searched.
            assertTrue(pdf.startsWith("%PDF-") && "Contract of the bank card" in pdf)
        }
    }

    @Test
    fun pdfTheBankRefusesIsReportedAndClosesTheReader() {
        AppDriver().use { app ->
            // Nobody signed in: the bank gives no statement (the account statement's path).
            val reader = app.start(PDFReaderActivity.withApi(RuntimeEnvironment.getApplication(), "orders/accounts/1/statement", "Statement"))
            app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            // Only visible texts count, since the layout may hold hidden ones.
            val shown = texts(dialog).filter { it.isShown }.map { it.text.toString() }
            assertTrue(shown.toString(), shown.containsAll(listOf(reader.getString(R.string.account_message_fail_load_pdf),
                reader.getString(com.veldevo.online.common.R.string.base_message_check_connection))))
            val close = reader.getString(R.string.base_action_close)
            texts(dialog).first { it.isShown && it.text.toString() == close }.performClick()
            app.runUntil { reader.isFinishing }
        }
    }

    @Test
    fun contractPageShowsAgainAfterTheReaderIsRecreated() {
        AppDriver().use { app ->
            val phone = "992900000001"
            app.signInToHome(phone)
            val card = UUID.nameUUIDFromBytes("card1:$phone".toByteArray()).toString()
            val first = app.start(PDFReaderActivity.withApi(RuntimeEnvironment.getApplication(), "accounts/$card/contract/pdf", "Agreement")) as PDFReaderActivity
            app.runUntil { first.viewPager2.adapter?.itemCount == 1 && first.arrayList.firstOrNull()?.hasImage() == true }
            // the phone turned: the reader is created again and shows the file it downloaded
            first.recreate()
            // it !== first skips the old instance; the new reader must have the page and its image
            // and be drawn.
            app.runUntil { it !== first && (it as? PDFReaderActivity)?.let { reader ->
                reader.viewPager2.adapter?.itemCount == 1 && reader.arrayList.firstOrNull()?.hasImage() == true && app.drawn(reader.viewPager2) } == true }
        }
    }
}
