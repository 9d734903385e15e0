/*
 * One Robolectric test saves a refresh token into the app's storage before launch, so that the app
 * opens on the PIN screen. It presses that screen's back button, reads the texts of the dialog
 * that appears and clicks its "Out" action. It then expects a new AuthenticationActivity on the
 * phone-number page and the dialog gone.
 */
package com.veldevo.online.uikit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldevo.online.App
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.core.localRepository.SaveRefreshToken
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The shared dialogs, as the screens that use them show them. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Collects visible TextViews depth first, so texts hidden in the dialog are neither read nor
     * clicked.
     */
    private fun texts(v: View): List<TextView> =
        (if (v is TextView && v.isShown) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun informationDialogOfThePinScreenSignsOut() {
        AppDriver().use { app ->
            // A user who signed in before: the app opens the PIN screen.
            val application = RuntimeEnvironment.getApplication() as App
            // The App getter is not accessible from here, so it is called by reflection on the
            // application instance.
            val storage = App::class.java.getDeclaredMethod("getReadRefreshToken")
                .apply { isAccessible = true }.invoke(application) as SaveRefreshToken
            // save is a suspending call; runBlocking lets it finish before launch reads the
            // storage.
            runBlocking { storage.save("refresh-token-of-an-earlier-login") }
            app.launch()
            val pinScreen = app.runUntil { it is AuthenticationActivity && app.shownFragment(it) is PinLogInFragment }

            // The keyboard's back key asks before leaving.
            pinScreen.requireViewById<View>(R.id.on_back_button).performClick()
            app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            val lines = texts(dialog.window!!.decorView).map { it.text.toString() }
            check(pinScreen.getString(R.string.auth_message_confirm_back) in lines) { lines.toString() }

            // "Out" forgets the user: the app starts again at the phone number.
            val out = pinScreen.getString(R.string.base_action_out)
            // first throws if no visible text equals the label, failing the test at once.
            texts(dialog.window!!.decorView).first { it.text.toString() == out }.performClick()
            app.runUntil { it !== pinScreen && it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
            check(!dialog.isShowing)
        }
    }
}
