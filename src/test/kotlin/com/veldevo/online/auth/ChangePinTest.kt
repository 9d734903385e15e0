/*
 * Changes the login PIN from Profile, Security and then proves the change across a restart. The
 * change needs the current PIN on the keypad, the new PIN twice through enterNewPin and the SMS
 * code typed into the code dialog. After the app restarts, the old PIN must be refused with one
 * attempt counted, and the new PIN must reach the main screen. The dialogs are matched by the
 * app's string resources, except the attempts message, which comes from the server.
 */
package com.veldevo.online.auth

import android.widget.TextView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity
import com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment
import com.veldevo.online.security.view.SecurityActivityNew
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the login PIN from Profile, Security. */
@RunWith(RobolectricTestRunner::class)
class ChangePinTest {
    private val phone = "992900000005"

    @Test
    fun newPinLogsInAndTheOldOneIsRefused() {
        AppDriver().use { app ->
            app.signInToProfile(phone, "1357")
            app.tapListRow("Security")
            // The Security screen is ready only once its menu list is found in the window.
            app.runUntil(30) { it is SecurityActivityNew && app.shownList(it.window.decorView) != null }
            app.tapListRow("Change PIN code")
            // the current PIN, then the new one twice, then the code the bank sent
            app.runUntil { it is ChangePinCodeActivity && it.findViewById<TextView>(R.id.textViewInfo) != null }
            app.keypad("1357")
            app.runUntil { app.shownFragment(it) is ChangeNewPinCodeFragment }
            // The last code is noted before the new PIN is entered, so the wait below sees only
            // the code sent for this change.
            val earlier = app.server.lastSmsCode(phone)
            app.enterNewPin("8642", R.id.newCodeRepeatPinView)
            app.runUntil { app.server.lastSmsCode(phone) != earlier }
            // enterCodeInDialog types the code and taps the button whose text is the app's
            // "Confirm" string.
            app.enterCodeInDialog(app.server.lastSmsCode(phone)!!, app.current.getString(R.string.base_action_confirm))
            val done = app.current.getString(R.string.security_message_your_pin_success_changed)
            app.runUntil { app.dialogText()?.contains(done) == true }
            app.textView(app.current.getString(R.string.base_action_ok))!!.performClick()
            // After OK, the flow returns to the Security screen, and the test waits for it before
            // restarting.
            app.runUntil { it is SecurityActivityNew }

            // The app is opened again: the old PIN is refused, the new one logs in.
            app.restart()
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            // The old PIN, still correct before the change, now counts as a wrong attempt.
            app.runUntil { app.dialogText()?.contains("Incorrect PIN code. Attempts left: 4") == true }
            app.textView(app.current.getString(R.string.base_action_close))!!.performClick()
            // the dots empty one by one before the next try
            var steps = 0
            // The predicate becomes true on its eleventh check, so the driver keeps stepping
            // through that many rounds while the PIN dots clear.
            app.runUntil { ++steps > 10 }
            app.keypad("8642")
            assertTrue(app.untilMain() is MainActivity)
        }
    }
}
