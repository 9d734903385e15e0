package com.veldevo.online.auth

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.security.view.SecurityActivityNew
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The security settings from Profile, Security: hiding the balances, the e-mail, biometrics. The host's biometric hardware is Robolectric's: strong biometrics enrolled, and its
 * prompt waits for the finger that the test puts on it.
 */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {
    private val balance = Regex("1000[.,]00 TJS")

    @Test
    fun hideBalancesSwitchHidesThemOnHome() {
        AppDriver().use { app ->
            val main = app.signInToProfile("992900000009", "1357")
            app.tapListRow("Security")
            val first = app.runUntil(30) { it is SecurityActivityNew && app.shownList(it.window.decorView) != null }
            // the phone turned: the menu built again still lists the settings and takes the switch
            first.recreate()
            val security = app.runUntil(30) { it !== first && it is SecurityActivityNew && app.shownList(it.window.decorView) != null }
            app.tapListRow("Hide balances")
            // the server keeps the choice and the menu shows the switch on
            app.runUntil { app.allViews(security.window.decorView).filterIsInstance<SwitchCompat>().any { it.isShown && it.isChecked } }
            // the time a user takes to go back: the accounts kept on the phone take the choice meanwhile
            var steps = 0
            app.runUntil { ++steps > 10 }
            app.back()
            app.runUntil { it is MainActivity }
            check(main.findViewById<View>(R.id.navigation_home)!!.performClick())
            val hidden = main.getString(R.string.account_other_hide_balance_placeholder)
            app.runUntil(30) { hidden in app.screenText(main) }
            assertFalse(balance.containsMatchIn(app.screenText(main)))
        }
    }

    @Test
    fun emailIsAttachedAndDetachedWithSmsCodes() {
        val phone = "992900000010"
        AppDriver().use { app ->
            app.signInToProfile(phone, "1357")
            app.tapListRow("Security")
            app.runUntil(30) { it is SecurityActivityNew && app.shownList(it.window.decorView) != null }
            val confirm = app.current.getString(R.string.base_action_confirm)
            var earlier = app.server.lastSmsCode(phone)
            app.tapListRow("Attach an e-mail")
            app.type(R.id.email_edit_text, "me@example.com")
            app.tap(R.id.next_button)
            app.runUntil { app.server.lastSmsCode(phone) != earlier }
            app.enterCodeInDialog(app.server.lastSmsCode(phone)!!, confirm)
            // back on the menu, which now offers to detach that address
            val attached = app.current.getString(R.string.security_message_email_successfully_binded)
            app.runUntil { app.dialogText()?.contains(attached) == true }
            app.textView(app.current.getString(R.string.base_action_ok))!!.performClick()
            app.runUntil { app.textView("me@example.com") != null }
            earlier = app.server.lastSmsCode(phone)
            app.tapListRow("Detach the e-mail")
            app.runUntil { app.server.lastSmsCode(phone) != earlier }
            app.enterCodeInDialog(app.server.lastSmsCode(phone)!!, confirm)
            val removed = app.current.getString(R.string.security_message_email_successfully_removed)
            app.runUntil { app.dialogText()?.contains(removed) == true }
            app.textView(app.current.getString(R.string.base_action_ok))!!.performClick()
            app.runUntil { app.textView("Attach an e-mail") != null }
        }
    }

    @Test
    fun biometricsSwitchedOnLogInWithTheFingerprint() {
        AppDriver().use { app ->
            app.signInToHome("992900000011", "1357")
            app.tapOn("Not now")   // the offer after the first login: the choice is left to the settings
            check(app.current.findViewById<View>(R.id.navigation_profile)!!.performClick())
            app.tapListRow("Security")
            val security = app.runUntil(30) { it is SecurityActivityNew && app.shownList(it.window.decorView) != null }
            app.tapListRow("Log in by fingerprint")
            app.runUntil { app.allViews(security.window.decorView).filterIsInstance<SwitchCompat>().any { it.isShown && it.isChecked } }
            // the time a user takes before leaving: the PIN is stored under the keystore key meanwhile
            val leaving = System.currentTimeMillis() + 3000
            app.runUntil { System.currentTimeMillis() > leaving }
            // opened again: the PIN screen asks for the finger, which unlocks the PIN
            app.restart()
            app.runUntil { app.shownFragment(it) is PinLogInFragment && ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            assertTrue(app.untilMain() is MainActivity)
        }
    }
}
