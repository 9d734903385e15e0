/*
 * Runs the app under Robolectric through AppDriver and checks the login flows: registration, login
 * of a known customer with SMS code and PIN, and refusal of a wrong code or PIN with the server's
 * text. It also checks the country list after recreation and PIN-only login after a restart. Each
 * test owns an AppDriver inside use, which closes it when the test ends, and reads SMS codes from
 * app.server rather than typing fixed ones.
 */
package com.veldevo.online.auth

import android.app.Activity
import android.os.Looper
import com.santalu.widget.MaskEditText
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Registering, logging in on a new device and the quick login with the saved token. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Shared by all tests; those that need an existing customer add it with app.server.addUser
     * first.
     */
    private val phone = "992900000002"

    @Test
    fun newCustomerRegistersWithSmsCodeAndNewPin() {
        AppDriver().use { app ->
            val main = app.signIn(phone, "1357")
            assertTrue(main is MainActivity)
        }
    }

    @Test
    fun countryListOpenWhenTheScreenTurnsClosesAndOpensAgain() {
        AppDriver().use { app ->
            app.launch()
            // The phone screen counts as ready only once its field has a mask, that is once the
            // selected country's mask is set.
            val phoneScreen = { it: Activity -> it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment &&
                it.findViewById<MaskEditText>(R.id.maskedEditText)?.mask != null }
            val first = app.runUntil(60, phoneScreen)
            app.tap(R.id.linearLayoutCountry)
            app.runUntil { app.dialogText()?.contains("Uzbekistan") == true }
            // Recreating the activity, as a turn of the screen does, restores the open country
            // sheet without its listener, so the sheet closes.
            first.recreate()
            // The identity check makes the wait pass only for the new activity instance.
            app.runUntil(60) { it !== first && phoneScreen(it) }
            app.tap(R.id.linearLayoutCountry)
            // The second tap must open a working list on the new activity.
            app.runUntil { app.dialogText()?.contains("Uzbekistan") == true }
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
            // Any code other than the sent one: a sent 11111 gives 22222, and anything else gives
            // 11111.
            app.keypad(if (code == "11111") "22222" else "11111")
            app.tap(R.id.buttonNextView)
            app.runUntil { app.dialogText()?.contains("Wrong code. Attempts left: 2") == true }
            // The refusal leaves the user on the code screen.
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
            // 8642 differs from the 2468 stored by addUser.
            app.keypad("8642")
            app.tap(R.id.buttonNextView)
            app.runUntil { app.dialogText()?.contains("Incorrect PIN code. Attempts left: 4") == true }
            assertTrue(app.shownFragment() is PinAuthorizationFragment)
        }
    }

    @Test
    fun savedLoginOpensWithThePinAlone() {
        AppDriver().use { app ->
            app.signInToHome(phone, "1357")
            // The app is opened again: the saved token leads to the PIN screen, no SMS this time.
            app.restart()
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            assertTrue(app.untilMain() is MainActivity)
        }
    }

    @Test
    fun theRightPinAfterAWrongOneOpensTheMainScreenOnce() {
        AppDriver().use { app ->
            app.signInToHome(phone, "1357")
            app.restart()
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            // A wrong PIN first, so it is refused before the right one is entered.
            app.keypad("8642")
            app.runUntil { app.dialogText()?.contains("Incorrect PIN code") == true }
            app.tapDialogButton("Close")
            // the dots empty one by one before the next try
            var steps = 0
            // The predicate turns true on its eleventh call, which lets the driver run about ten
            // rounds while the dots clear.
            app.runUntil { ++steps > 10 }
            app.keypad("1357")
            val main = app.untilMain()
            // Two seconds of looper time let any delayed second start of the main screen happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // no second main screen is started over the first
            val again = generateSequence { shadowOf(main).nextStartedActivity }.count { it.component?.className == MainActivity::class.java.name }
            assertEquals(0, again)
        }
    }
}
