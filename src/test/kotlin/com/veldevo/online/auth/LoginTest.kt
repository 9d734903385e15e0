package com.veldevo.online.auth

import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment
import com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registering, logging in on a new device and the quick login with the saved token (issue 5, jobs 2 and 3). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val phone = "992900000002"

    @Test
    fun newCustomerRegistersWithSmsCodeAndNewPin() {
        AppDriver().use { app ->
            val main = app.signIn(phone, "1357")
            assertTrue(main is MainActivity)
        }
    }

    @Test
    fun knownCustomerLogsInWithSmsCodeAndPin() {
        AppDriver().use { app ->
            app.server.addUser(phone, "2468", null)
            app.enterPhone(phone)
            app.keypad(app.server.lastSmsCode(phone)!!)
            app.tap(R.id.buttonNextView)
            app.runUntil { app.shownFragment(it) is PinAuthorizationFragment }
            app.keypad("2468")
            app.tap(R.id.buttonNextView)
            assertTrue(app.untilMain() is MainActivity)
        }
    }

    @Test
    fun wrongSmsCodeIsRefusedWithTheServersMessage() {
        AppDriver().use { app ->
            app.enterPhone(phone)
            val code = app.server.lastSmsCode(phone)!!
            app.keypad(if (code == "11111") "22222" else "11111")
            app.tap(R.id.buttonNextView)
            app.runUntil { app.dialogText()?.contains("Wrong code. Attempts left: 2") == true }
            assertTrue(app.shownFragment() is PhoneConfirmFragmentFragment)
        }
    }

    @Test
    fun wrongPinIsRefusedWithTheServersMessage() {
        AppDriver().use { app ->
            app.server.addUser(phone, "2468", null)
            app.enterPhone(phone)
            app.keypad(app.server.lastSmsCode(phone)!!)
            app.tap(R.id.buttonNextView)
            app.runUntil { app.shownFragment(it) is PinAuthorizationFragment }
            app.keypad("8642")
            app.tap(R.id.buttonNextView)
            app.runUntil { app.dialogText()?.contains("Incorrect PIN code. Attempts left: 4") == true }
            assertTrue(app.shownFragment() is PinAuthorizationFragment)
        }
    }

    @Test
    fun savedLoginOpensWithThePinAlone() {
        AppDriver().use { app ->
            app.signIn(phone, "1357")
            // The app is opened again: the saved token leads to the PIN screen, no SMS this time.
            app.restart()
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            assertTrue(app.untilMain() is MainActivity)
        }
    }
}
