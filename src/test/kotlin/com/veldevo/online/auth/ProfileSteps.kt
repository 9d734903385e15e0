/*
 * Holds AppDriver helpers shared by the auth tests: opening the Profile tab after sign-in and
 * filling in an SMS-code dialog.
 */
package com.veldevo.online.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The steps of this part's tests that go through the main screen's menus and the code dialogs. */

/** Signs in and opens the Profile tab's menu. */
fun AppDriver.signInToProfile(phone: String = "992900000001", pin: String = "1357"): Activity {
    val main = signInToHome(phone, pin)
    // check() fails unless the tab view handled the click.
    check(main.findViewById<View>(R.id.navigation_profile)!!.performClick())
    // The Profile tab is ready once a list is found in the main window.
    runUntil(30) { shownList(it.window.decorView) != null }
    return main
}

/** Types the code into the shown code dialog and taps its button reading [button]. */
fun AppDriver.enterCodeInDialog(code: String, button: String) {
    // The wait lasts until the latest dialog is showing and contains a visible EditText, because
    // the dialog may open before its input is laid out.
    runUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { d -> allViews(d).any { it is EditText && it.isShown } } == true }
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    // The code goes into the first visible EditText in the dialog's views.
    allViews(root).filterIsInstance<EditText>().first { it.isShown }.setText(code)
    // Buttons are TextViews, so this matches the visible, enabled button whose text equals button
    // exactly.
    val tap = allViews(root).first { it is TextView && it.isShown && it.text.toString() == button && it.isEnabled }
    check(tap.performClick())
    // Idling the main looper runs the work posted by the click before the helper returns.
    shadowOf(Looper.getMainLooper()).idle()
}
