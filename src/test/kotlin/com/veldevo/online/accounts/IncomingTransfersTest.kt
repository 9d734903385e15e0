/*
 * Covers receiving an incoming transfer end to end, through the test server held by AppDriver. The
 * server first queues a transfer for the phone. The list screen then shows it, and its detail
 * screen gives the transfer number, which the test copies by hand into the receiving form. The
 * test then confirms that the server's card balance grew by the amount and that the list no longer
 * shows the transfer. The steps must run in this order: the number exists only on the detail
 * screen, and the form needs it before Confirm.
 */
package com.veldevo.online.accounts

import android.view.View
import android.widget.TextView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.DetailStatementActivity
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.transfers.view.NewTransfersActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Incoming transfers: Payments and transfers, Receive a transfer lists the
 * transfers sent to the customer's phone; one is received into a chosen card.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingTransfersTest {
    private val phone = "992900000005"

    @Test
    fun transferIsReceivedToTheChosenCard() {
        AppDriver().use { app ->
            app.signInToHome(phone)
            app.tapOn("Not now")   // the offer to log in with biometrics
            // The transfer is queued before the services screen opens, so the list loads it on its
            // first request.
            app.server.sendIncomingTransfer(phone, "Ivan Petrov", "Russia", 300.0, "TJS")
            app.tap(R.id.button)
            app.runUntil { it is MainServicesActivity }
            app.tapOn("Receive a transfer")
            // Waiting for the row, not only the activity, lets the list's server call finish
            // before the row is tapped.
            app.runUntil { it is NewTransfersActivity && app.row("Ivan Petrov") != null }
            // A transfer's detail names its number, which the receiving form asks for.
            app.tapRow("Ivan Petrov")
            app.runUntil { it is DetailStatementActivity && app.textView("Transfer number") != null }
            // The label and its value share a parent, so the value is the first sibling text that
            // is not the label itself.
            val number = app.allViews(app.textView("Transfer number")!!.parent as View).filterIsInstance<TextView>()
                .map { it.text.toString() }.first { it != "Transfer number" }
            // Going back to the list makes its buttonTransfer reachable for opening the receiving
            // form.
            app.back()
            app.tap(R.id.buttonTransfer)
            // The form counts as ready only once its Confirm button is shown, not merely once the
            // activity exists.
            app.runUntil { it is PaymentActivity && it.findViewById<View>(R.id.buttonConfirm)?.isShown == true }
            app.typeInField("Transfer number", number)
            app.tapOn("Receive to")
            app.tapOn("Local card")
            app.tap(R.id.buttonConfirm)
            app.runUntil { app.dialogText()?.contains("The transfer is received to Local card") == true }
            // The card ending 0050 starts at 1000 TJS, and 1000 + 300 received gives 1300. The
            // balance is read from the server's JSON for that account, not from the screen.
            assertEquals(1300.0, com.google.gson.JsonParser.parseString(app.server.account(phone, "0050")).asJsonObject["balance"].asDouble, 0.001)
            // Closing the message returns to the list, which no longer holds the transfer.
            app.tapOn("Close")
            // The row lookup returns null once the refreshed list drops the received transfer.
            app.runUntil { it is NewTransfersActivity && app.textView("Ivan Petrov") == null }
        }
    }
}
