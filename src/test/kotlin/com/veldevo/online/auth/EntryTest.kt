/*
 * Checks the ways the app can be entered from outside its own screens. These are a tel: link
 * handled before and after sign-in, the messenger button on the phone-number screen, and which
 * launcher alias the main screen enables. The tel: tests resolve the app's own handler through the
 * package manager. The number from the link must appear in the login intent's model, or filled in
 * on the transfer form. The launcher test reads component states straight from the package manager
 * once the main screen has run.
 */
package com.veldevo.online.auth

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.net.Uri
import android.view.View
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.icon_launcher.launcher.DefaultIconAppLauncher
import com.veldevo.online.modules.icon_launcher.launcher.HappyNewYearLauncher
import com.veldevo.online.modules.payment.view.ConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Ways in: a tel: link, the bank's messengers, the launcher's icon. */
@RunWith(RobolectricTestRunner::class)
class EntryTest {
    @Test
    fun telLinkOpensLoginWithATopUpOfThatNumber() {
        AppDriver().use { app ->
            // A tapped phone number: the system offers the app's tel: handler.
            val application = RuntimeEnvironment.getApplication()
            // setPackage limits the intent resolution to this app's own activities.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("tel:93 123 4567")).setPackage(application.packageName)
            // single() fails the test if no activity, or more than one, in the app handles the
            // tel: intent.
            val handler = application.packageManager.queryIntentActivities(link, 0).single().activityInfo
            // The resolved handler class is started explicitly, as the system would start it after
            // the user chose it.
            app.start(Intent(link).setClassName(application, handler.name))
            val auth = app.runUntil { it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
            @Suppress("DEPRECATION")
            val model = auth.intent.getSerializableExtra("MAIN_ACTIVITY_INTENT_MODEL") as MainActivityIntentModel
            // Nine digits are a local number: the country code goes in front.
            assertEquals("+99293 123 4567", model.service!!.SERVICE_NUMBER)
        }
    }

    @Test
    fun telLinkNumberIsTakenAndPaid() {
        AppDriver().use { app ->
            app.signInToHome("992900000001", "1357")
            // a number of the bank's country with its code: the transfer by phone, after the PIN, with it filled in
            app.openLink(Uri.parse("tel:+992905551826"))
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            // runCatching turns a failed field lookup into false, so the wait goes on until the
            // Amount field exists and is shown.
            app.runUntil(60) { it is PaymentActivity && runCatching { app.field("Amount").isShown }.getOrDefault(false) }
            assertEquals("+992905551826", app.field("Phone number").editText!!.text.toString())
            app.typeInField("Amount", "10")
            app.tap(R.id.buttonConfirm)
            val confirm = app.runUntil { it is ConfirmActivity && it.findViewById<View>(R.id.editTextSmsCode)?.isShown == true }
            // The confirm screen shows the number without its "+". The full screen text is the
            // message on failure.
            assertTrue(app.screenText(confirm), "992905551826" in app.screenText(confirm))
            app.type(R.id.editTextSmsCode, app.server.lastSmsCode("992900000001")!!)
            app.tap(R.id.button_pay)
            app.runUntil { app.dialogText()?.contains("The payment is done") == true }
        }
    }

    @Test
    fun messengersButtonListsTheBanksContacts() {
        AppDriver().use { app ->
            app.launch()
            app.runUntil { it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
            // The messenger button lists channels that the test server supplies.
            app.tap(R.id.imageViewMessenger)
            // The server's messenger channels (its call centre is a phone, not a messenger).
            app.runUntil { app.dialogText()?.contains("Support bot") == true }
            // Both the support bot and the chat must be among the listed channels.
            assertTrue(app.dialogText()!!, app.dialogText()!!.contains("Chat"))
        }
    }

    @Test
    fun outsideTheNewYearSeasonTheMainScreenSwitchesTheDefaultLauncherIconOn() {
        AppDriver().use { app ->
            val main = app.signInToHome()
            val pm = main.packageManager
            // The New-Year icon's season (20/12/2022 to 20/01/2023) is over.
            assertEquals(COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(ComponentName(main, DefaultIconAppLauncher::class.java)))
            assertEquals(COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(ComponentName(main, HappyNewYearLauncher::class.java)))
        }
    }
}
