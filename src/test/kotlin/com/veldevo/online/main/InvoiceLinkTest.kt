/*
 * Runs the request-money-by-link flow end to end with two customers on one device. The first signs
 * in, asks for 25 on the invoice screen, and the link is read from the text of the share chooser's
 * inner intent. That customer logs out, the wait lets the old session's jobs end, the second
 * customer signs in, opens the link, enters the PIN, and pays with the SMS code the server issued.
 * The same link is then rewritten to its older "invoice" form, and it must lead to the same
 * filled-in form.
 */
package com.veldevo.online.main

import android.content.Intent
import android.net.Uri
import android.view.View
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.history.awaitStarted
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.settings.view.InvoiceLinkActivity
import com.veldevo.online.modules.payment.view.ConfirmActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Request money by link and the pay link that opens it, also in its older form naming the invoice: one customer
 * makes the link, another opens it and pays it.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceLinkTest {
    @Test
    fun moneyAskedForByLinkIsPaidThroughTheLink() {
        AppDriver().use { app ->
            app.server.addUser("992900000003", "2468", null)
            app.signInToProfile("992900000003", "2468")
            // On the profile screen this id opens the request screen; on that screen the same id
            // sends the request.
            app.tap(R.id.buttonInvoice)
            val request = app.runUntil { it is InvoiceLinkActivity }
            app.type(R.id.editTextSum, "25")
            app.tap(R.id.buttonInvoice)
            // The share is caught as the chooser intent started from the request screen; the text
            // to share sits in the chooser's wrapped EXTRA_INTENT.
            val share = app.awaitStarted(request) { it.action == Intent.ACTION_CHOOSER }
            val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // Takes the first run of non-space characters after the pay prefix, so words around
            // the link in the share text are dropped; with no match the test fails and quotes the
            // text.
            val link = Regex("examplebank://pay/\\S+").find(text)?.value ?: error("no pay link in \"$text\"")
            // the one asked logs out; the other customer signs in on this phone and opens the link
            app.back()
            app.tapListRow("Log out")
            app.tapDialogButton("Log out")
            app.runUntil(30) { app.shownFragment(it) is PhoneNumberFragment }
            // what the ended session still had running (its last job check, refused) is over before the next one starts
            var steps = 0
            // runUntil checks its predicate once per pass, so the counter returns true only on the
            // 31st check and the app gets a fixed number of passes.
            app.runUntil { ++steps > 30 }
            // A dialog from the ended session could still cover the phone screen; the wait also
            // needs none to be showing.
            app.runUntil(30) { app.shownFragment(it) is PhoneNumberFragment && app.dialogText() == null }
            app.signIn("992900000001", "1357")
            // The link is opened while signed out, so the PIN is asked before the form appears.
            app.openLink(Uri.parse(link))
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            // A pop-up banner may come up on top of the form after login; it is closed with back
            // inside the wait so the wait can still end on the form.
            app.runUntil(60) {
                if (it is PopupBannerActivity) app.back()
                // the form comes filled in from the link: the number asked to, the amount
                it is PaymentActivity && app.screenText(it).let { s -> "992900000003" in s && "25,00" in s }
            }
            app.tap(R.id.buttonConfirm)
            val confirm = app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            val shown = app.screenText(confirm)
            // The confirmation shows the amount with a dot, "25.00 TJS", where the form used a
            // comma.
            assertTrue(shown, "992900000003" in shown && "25.00 TJS" in shown)
            // The code is the one the server last sent to the payer's number, not to the number
            // asked to pay.
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode("992900000001")!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("The payment is done") == true }
            // the older link form names the invoice by its number: the same form, filled in
            app.openLink(Uri.parse(link.replace("://pay/", "://invoice/")))
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            app.runUntil(60) {
                if (it is PopupBannerActivity) app.back()
                it is PaymentActivity && app.screenText(it).let { s -> "992900000003" in s && "25,00" in s }
            }
        }
    }
}
