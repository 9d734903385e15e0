/*
 * Walks a signed-in customer through the credit-line offer on Home: the offer page in a web view,
 * the limit, city and branch steps, the terms, and the SMS code the server issued. The helpers
 * build the flow in layers. tapLastOffer reaches the offer card, and requestCreditLine stops at
 * the code's dialog. Each test then enters a right or wrong code and reads the bank's answer from
 * the dialogs that follow.
 */
package com.veldevo.online.deposit

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditActivity
import com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditWebViewActivity
import com.veldevo.online.main.home.banner.adapter.CardItemAdapter
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.ui_component.EOSwipeRefreshLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Credit-line offer: Home's offer card, the offer page, its steps (the limit, the
 * city and branch to get the card, the terms), the SMS code; back on Home the card says the request
 * is under review.
 */
@RunWith(RobolectricTestRunner::class)
class CreditLineTest {
    private val phone = "992900000001"

    /** Swipes Home's offer cards to the last one (the credit line) and taps its button reading [button]. */
    private fun AppDriver.tapLastOffer(button: String) {
        // Each pass dismisses the Not now prompt if Home shows one, then pages the offer pager to
        // its last item, because the pager may only exist once Home has loaded. The loop ends once
        // a view with the button's text exists.
        runUntil(30) {
            if (it is MainActivity && textView("Not now") != null) tapOn("Not now")
            // Only the pager whose adapter is a CardItemAdapter holds the offer cards, so other
            // pagers on the screen are left alone.
            val pager = allViews(it.window.decorView).filterIsInstance<ViewPager2>().firstOrNull { p -> p.adapter is CardItemAdapter }
            pager?.adapter?.let { a -> pager.currentItem = a.itemCount - 1 }
            textView(button) != null
        }
        tapOn(button)
    }

    /** From Home's offer card through the offer page and the steps to the SMS code's dialog. */
    private fun AppDriver.requestCreditLine(limit: String) {
        signInToHome(phone)
        tapLastOffer("Learn more")
        runUntil(30) { it is CreditWebViewActivity && textView("Apply") != null }
        // The offer page is loaded into the web view as data, so its HTML is read back through the
        // Robolectric shadow. The page doubles as the assertion's message.
        val page = shadowOf(viewOfType<WebView>()).lastLoadDataWithBaseURL.data
        assertTrue(page, "Up to 5000,00 TJS" in page)
        tapOn("Apply")
        // the limit
        runUntil(30) { it is CreditActivity && textView("The limit") != null }
        typeInField("Limit you want, TJS", limit)
        tapOn("Next")
        // the city, then one of its branches, from the bank's lists
        runUntil(30) { textView("Where to get the card") != null }
        // The city list may not open on the first tap, so the field is tapped on every pass until
        // a row shows. The Khujand row only signals that the list is open; Dushanbe is the city
        // picked.
        runUntil(30) { row("Khujand") != null || run { tapOn("City to get the card"); false } }
        tapRow("Dushanbe")
        // The branch list follows the chosen city, so the same retry runs before the central
        // office is picked.
        runUntil(30) { row("Central office") != null || run { tapOn("Branch"); false } }
        tapRow("Central office")
        // the terms agreed to, the request sent: the bank sends a code
        view<View>(R.id.contract_checkbox).performClick()
        tapOn("Send")
        runUntil(30) { textView("Confirm") != null }
    }

    @Test
    fun creditLineOfferIsRequestedFromHomeBySmsCode() {
        AppDriver().use { app ->
            app.requestCreditLine("3000")
            // The code is the last SMS the server sent to this phone, so the test never fixes a
            // value.
            app.dialogView<EditText>(R.id.editText).setText(app.server.lastSmsCode(phone))
            app.tapDialogButton("Confirm")
            // Waits for the dialog carrying the escaped message text that follows an accepted
            // code.
            app.runUntil(30) { app.dialogText()?.contains("\u0412\u0430\u0448\u0430 \u0437\u0430\u044f\u0432\u043a\u0430") == true }
            app.dialogView<View>(R.id.button).performClick()
            // Home, refreshed: the card tells the request is under review
            val main = app.runUntil(30) { it is MainActivity }
            // Only the visible swipe-refresh layout is pulled, so Home reloads the card's state
            // from the server.
            app.pullToRefresh(app.allViews(main.window.decorView).filterIsInstance<EOSwipeRefreshLayout>().first { it.isShown })
            // After the request, the same card's button reads Status instead of Learn more.
            app.tapLastOffer("Status")
            app.runUntil(30) { app.dialogText()?.contains("credit line of 3000,00 TJS is under review") == true }
        }
    }

    @Test
    fun wrongSmsCodeIsRefusedWithTheBanksMessageAndTheCodeAskedAgain() {
        AppDriver().use { app ->
            app.requestCreditLine("3000")
            // Picks a code that surely differs from the one sent: if the real code is 11111 the
            // test types 22222, otherwise 11111.
            val wrong = if (app.server.lastSmsCode(phone) == "11111") "22222" else "11111"
            app.dialogView<EditText>(R.id.editText).setText(wrong)
            app.tapDialogButton("Confirm")
            app.runUntil(30) { app.dialogText()?.contains("Wrong code. Attempts left: 2") == true }
            // the code's dialog shows again; the right code goes through
            val codeDialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.editText) != null } }
            app.runUntil(30) { codeDialog() != null }
            // After one failure, the same code the server sent is still accepted.
            codeDialog()!!.findViewById<EditText>(R.id.editText)!!.setText(app.server.lastSmsCode(phone))
            app.tapDialogButton("Confirm")
            app.runUntil(30) { app.dialogText()?.contains("\u0412\u0430\u0448\u0430 \u0437\u0430\u044f\u0432\u043a\u0430") == true }
        }
    }
}
