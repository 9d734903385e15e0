/*
 * Signs in a customer whose bank data the server holds and opens re-identification from the
 * Profile menu. It first checks that "wrong data" leads to the page that sends the customer to a
 * branch. Back from there returns to the data screen, where "right data" brings the server's
 * confirmation. After the dialog closes, the test checks that the Profile menu no longer offers
 * "Check your data".
 */
package com.veldevo.online.main

import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.main.home.menu.reidentification.view.InCorrectUserDataActivity
import com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationActivity
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Re-identification: the bank's data on the customer, confirmed, or the way to a branch when it is wrong. */
@RunWith(RobolectricTestRunner::class)
class ReIdentificationTest {
    @Test
    fun theCustomerConfirmsTheDataOrIsSentToABranch() {
        AppDriver().use { app ->
            app.server.addUser("992900000004", "1357", "123456789")
            app.signInToProfile("992900000004")
            // a known customer on a new phone is offered biometrics first
            if (app.textView("Not now") != null) app.tapOn("Not now")
            app.tapOn("Check your data")
            app.runUntil(30) { it is ReIdentificationActivity && "123456789" in app.screenText(it) }
            // wrong data: the page that sends the customer to a branch
            app.tap(R.id.buttonInCorrect)
            app.runUntil { it is InCorrectUserDataActivity && "visit a branch" in app.screenText(it) }
            // Back returns to the data screen, where the confirm button is still available.
            app.back()
            // right data: confirmed by the bank, and the reminder is gone from the menu
            app.tap(R.id.buttonCorrect)
            app.runUntil { app.dialogText()?.contains("Thank you, your details are confirmed") == true }
            // The close button's label comes from the app's resources, so the tap does not depend
            // on the displayed language.
            app.tapOn(app.current.getString(R.string.base_action_close))
            // Must not be finishing, so an instance on its way out is not mistaken for the main
            // screen.
            val main = app.runUntil(30) { it is MainActivity && !it.isFinishing }
            app.tap(R.id.navigation_profile)
            // "My QR code" shows that the Profile menu is built; only then is its text read for
            // the reminder.
            val menu = app.runUntil(30) { "My QR code" in app.screenText(main) }.let { app.screenText(main) }
            assertFalse(menu, "Check your data" in menu)
        }
    }
}
