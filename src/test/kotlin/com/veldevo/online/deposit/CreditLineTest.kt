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

/**
 * Credit-line offer (issue 8, job 7): Home's offer card, the offer page, its steps (the limit, the
 * city and branch to get the card, the terms), the SMS code; back on Home the card says the request
 * is under review.
 */
@RunWith(RobolectricTestRunner::class)
class CreditLineTest {
    private val phone = "992900000001"

    /** Swipes Home's offer cards to the last one (the credit line) and taps its button reading [button]. */
    private fun AppDriver.tapLastOffer(button: String) {
        runUntil(30) {
            if (it is MainActivity && textView("Not now") != null) tapOn("Not now")
            val pager = allViews(it.window.decorView).filterIsInstance<ViewPager2>().firstOrNull { p -> p.adapter is CardItemAdapter }
            pager?.adapter?.let { a -> pager.currentItem = a.itemCount - 1 }
            textView(button) != null
        }
        tapOn(button)
    }

    @Test
    fun creditLineOfferIsRequestedFromHomeBySmsCode() {
        AppDriver().use { app ->
            app.signInToHome(phone)
            app.tapLastOffer("Learn more")
            app.runUntil(30) { it is CreditWebViewActivity && app.textView("Apply") != null }
            val page = shadowOf(app.viewOfType<WebView>()).lastLoadDataWithBaseURL.data
            assertTrue(page, "Up to 5000,00 TJS" in page)
            app.tapOn("Apply")
            // the limit
            app.runUntil(30) { it is CreditActivity && app.textView("The limit") != null }
            app.typeInField("Limit you want, TJS", "3000")
            app.tapOn("Next")
            // the city, then one of its branches, from the bank's lists
            app.runUntil(30) { app.textView("Where to get the card") != null }
            app.runUntil(30) { app.row("Khujand") != null || run { app.tapOn("City to get the card"); false } }
            app.tapRow("Dushanbe")
            app.runUntil(30) { app.row("Central office") != null || run { app.tapOn("Branch"); false } }
            app.tapRow("Central office")
            // the terms agreed to, the request sent and confirmed by the SMS code
            app.view<View>(R.id.contract_checkbox).performClick()
            app.tapOn("Send")
            app.runUntil(30) { app.server.lastSmsCode(phone) != null && app.textView("Confirm") != null }
            app.dialogView<EditText>(R.id.editText).setText(app.server.lastSmsCode(phone))
            app.tapDialogButton("Confirm")
            app.runUntil(30) { app.dialogText()?.contains("\u0412\u0430\u0448\u0430 \u0437\u0430\u044f\u0432\u043a\u0430") == true }
            app.dialogView<View>(R.id.button).performClick()
            // Home, refreshed: the card tells the request is under review
            val main = app.runUntil(30) { it is MainActivity }
            app.pullToRefresh(app.allViews(main.window.decorView).filterIsInstance<EOSwipeRefreshLayout>().first { it.isShown })
            app.tapLastOffer("Status")
            app.runUntil(30) { app.dialogText()?.contains("credit line of 3000,00 TJS is under review") == true }
        }
    }
}
