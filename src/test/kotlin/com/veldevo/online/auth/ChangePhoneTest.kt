package com.veldevo.online.auth

import android.app.Activity
import android.content.Intent
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import com.veldevo.online.modules.profile_phone_change.view.activity.ChangePhoneNumberActivity
import com.veldevo.online.modules.profile_phone_change.view.fragment.NewPhoneCodeConfirmFragment
import com.veldevo.online.modules.profile_phone_change.view.fragment.OldPhoneNumberCodeConfirmFragment
import com.veldevo.online.modules.profile_phone_change.view.fragment.RegNewPhoneNumberFragment
import com.santalu.widget.MaskEditText
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Changing the phone number: a code to the old number, the new number, a code to
 * the new number. Nothing in the app opens this screen (the old security screen's link to it is
 * switched off), so it is started by intent once logged in, before any code was asked for.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    private val phone = "992900000006"
    private val newPhone = "992900000077"

    @Test
    fun codeSentToTheNewNumberMovesTheAccountToIt() {
        AppDriver().use { app ->
            app.toNewNumberStep()
            // step 2: the new number in the selected country's mask
            app.type(R.id.maskedEditText, "+$newPhone")
            app.tap(R.id.buttonEdit)
            app.runUntil { app.textView(it.getString(R.string.base_action_yes)) != null }
            app.textView(app.current.getString(R.string.base_action_yes))!!.performClick()
            // step 3: the code that reached the new number
            app.runUntil { app.shownFragment(it) is NewPhoneCodeConfirmFragment && app.server.lastSmsCode(newPhone) != null }
            app.type(R.id.maskedEditText, app.server.lastSmsCode(newPhone)!!)
            app.tap(R.id.buttonNext)
            app.runUntil { app.dialogText()?.contains("Log in with +$newPhone from now on") == true }
            println(app.dialogText())
        }
    }

    @Test
    fun countryListOfTheNewNumberOpenWhenTheScreenTurnsClosesAndOpensAgain() {
        AppDriver().use { app ->
            val first = app.toNewNumberStep()
            app.tap(R.id.linearLayoutCountry)
            app.runUntil { app.dialogText()?.contains("Uzbekistan") == true }
            first.recreate()
            app.runUntil(30) { it !== first && app.newNumberShown(it) }
            app.tap(R.id.linearLayoutCountry)
            app.runUntil { app.dialogText()?.contains("Uzbekistan") == true }
        }
    }

    /** Logged in, opens the change and passes step 1 with the code sent to the current number; answers the screen of step 2. */
    private fun AppDriver.toNewNumberStep(): Activity {
        signInToHome(phone, "1357")
        val opened = PhoneChangeResponseModel(waitSetting = 0, timeoutConfirmCode = 120)
        start(Intent(current, ChangePhoneNumberActivity::class.java).putExtra("DATA_PHONE_CHANGE_NUMBER", opened))
        runUntil { shownFragment(it) is OldPhoneNumberCodeConfirmFragment }
        // step 1: the code to the current number ("send again")
        val earlier = server.lastSmsCode(phone)
        tap(R.id.textViewTimer)
        runUntil { server.lastSmsCode(phone) != earlier }
        type(R.id.maskedEditText, server.lastSmsCode(phone)!!)
        tap(R.id.buttonNext)
        return runUntil(30) { newNumberShown(it) }
    }

    /** Step 2 shows: the new number's field has the selected country's mask. */
    private fun AppDriver.newNumberShown(it: Activity) =
        shownFragment(it) is RegNewPhoneNumberFragment && it.findViewById<MaskEditText>(R.id.maskedEditText)?.mask != null
}
