/*
 * Resets a forgotten PIN from the PIN login screen. The customer is added with a tax number, so
 * the flow includes the tax-number step. The code sent by the reset button is told apart from the
 * earlier sign-in code. After the tax number, the new PIN is chosen and the main screen opens.
 * Each fragment is waited for before the keypad is used.
 */
package com.veldevo.online.auth

import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment
import com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Resetting a forgotten PIN from the PIN screen. */
@RunWith(RobolectricTestRunner::class)
class ResetPinTest {
    private val phone = "992900000004"

    @Test
    fun forgottenPinIsResetWithSmsCodeAndTaxNumber() {
        AppDriver().use { app ->
            app.server.addUser(phone, "2468", "123456789")
            app.signInToHome(phone, "2468")
            // Restarting with a saved login leads to the PIN screen, where the reset button is.
            app.restart()
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            val earlier = app.server.lastSmsCode(phone)
            app.tap(R.id.resent_pin_button)
            // The wait needs both the confirm fragment and a new SMS, so the code typed next is
            // the reset code.
            app.runUntil { app.shownFragment(it) is ResetFragmentConfirmPinFragment && app.server.lastSmsCode(phone) != earlier }
            app.keypad(app.server.lastSmsCode(phone)!!)
            app.tap(R.id.buttonNextView)
            // A customer with a tax number on file confirms it before choosing the new PIN.
            app.runUntil { app.shownFragment(it) is InnConfirmFragment }
            app.keypad("123456789")
            app.tap(R.id.buttonNextView)
            app.runUntil { app.shownFragment(it) is RegNewPinAfterResetFragment }
            // "8080" becomes the new PIN and leads straight to the main screen.
            app.enterNewPin("8080")
            assertTrue(app.untilMain() is MainActivity)
        }
    }
}
