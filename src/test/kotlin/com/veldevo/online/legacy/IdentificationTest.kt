/*
 * Tests identification end to end on the legacy screens. openSteps goes from the Profile's card
 * through the levels' slides to the list of steps, which are then filled one by one: the personal
 * data form, with its date picked in a dialog, and two photo steps answered with a file given as
 * the gallery's result. status reads a step's state from the tag on its row's views, and the test
 * waits for filled after each step. After the SMS code is sent, the app restarts and, past the
 * PIN, waits on the confirmation of the bank's data; the second test goes through the
 * identification link to the steps.
 */
package com.veldevo.online.legacy

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.legacy.service.model.IdentificationStepsData
import com.veldevo.online.legacy.view.ui.activities.IdentificationConfirmActivity
import com.veldevo.online.legacy.view.ui.activities.IdentificationFormActivity
import com.veldevo.online.legacy.view.ui.activities.IdentificationSliderActivity
import com.veldevo.online.legacy.view.ui.activities.IdentificationStepsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Identification: the levels, the order's steps filled one by one, sent with an SMS code,
 * and the data the bank took confirmed at the next login; the identification link opens the steps.
 */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest {
    private val phone = "992900000001"

    /** Opens the steps from the Profile's identification card and its levels' slides. */
    private fun AppDriver.openSteps(): Activity {
        signInToProfile(phone)
        tap(R.id.cardViewIdentificationStatus)
        // A new customer starts unidentified, so the slider must show that status.
        runUntil(30) { it is IdentificationSliderActivity && "Not identified" in screenText(it) }
        tap(R.id.button)
        // Answers the steps screen once its first row is present.
        return runUntil(30) { it is IdentificationStepsActivity && row("Personal data") != null }
    }

    /** The status the bank gives [step] on the steps' list. */
    private fun AppDriver.status(step: String): String? =
        row(step)?.let { allViews(it) }?.firstNotNullOfOrNull { it.tag as? IdentificationStepsData.IdentificationForm }?.status

    /** Answers a photo step with a picture from the gallery. */
    private fun AppDriver.attachPhoto(steps: Activity, step: String) {
        // A photo step may first show a dialog; its Next button, read from the string resource, is
        // pressed when one is open.
        tapRow(step)
        if (dialogText() != null) tapOn(steps.getString(R.string.base_action_next))
        // Robolectric records the gallery request, and the test answers it itself.
        val pick = shadowOf(steps).nextStartedActivityForResult
        check(pick.intent.action == Intent.ACTION_GET_CONTENT) { "no gallery asked for: ${pick.intent}" }
        // Writes these four bytes to a file named after the step in the activity's cache
        // directory.
        val picture = File(steps.cacheDir, "$step.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        // Answered with RESULT_OK and the file's uri, as a gallery pick would be.
        shadowOf(steps).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun theFilledStepsAreSentWithTheSmsCodeAndConfirmedAtTheNextLogin() {
        AppDriver().use { app ->
            val steps = app.openSteps()
            app.tapRow("Personal data")
            app.runUntil { it is IdentificationFormActivity }
            app.typeInField("Last name", "Rahimov")
            app.typeInField("First name", "Said")
            // the date of birth is picked in the calendar
            check(app.field("Date of birth").editText!!.performClick())
            // runUntil answers the activity, so the dialog is fetched again once it is showing.
            val calendar = app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }.let { ShadowDialog.getLatestDialog() as AlertDialog }
            // Of the date picker's spinners, only the year has a minimum of 1800 or more, since
            // day and month start far lower.
            val year = app.allViews(calendar.window!!.decorView).filterIsInstance<NumberPicker>().first { it.minValue >= 1800 }
            // as a fling to 1990 does: the picker tells its listener
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(year, 1990, true)
            calendar.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            app.typeInField("Passport number", "A1234567")
            // Sends the form; the list must then mark Personal data as filled.
            app.tap(R.id.button)
            app.runUntil(30) { it is IdentificationStepsActivity && app.status("Personal data") == "filled" }
            app.attachPhoto(steps, "Photo of the passport")
            app.runUntil(30) { app.status("Photo of the passport") == "filled" }
            app.attachPhoto(steps, "Photo of yourself with the passport")
            app.runUntil(30) { app.status("Photo of yourself with the passport") == "filled" }
            // With all three steps filled, the main button sends the order.
            app.tap(R.id.button)
            // the data to check, then the code the bank sends
            app.runUntil { app.dialogText()?.contains("Rahimov") == true }
            app.dialogView<View>(R.id.button).performClick()
            // The summary gives way to the SMS code dialog, told apart because the name no longer
            // shows.
            app.runUntil { app.dialogText()?.let { "Rahimov" !in it } == true }
            // The code the test server issued for this phone.
            app.dialogView<EditText>(R.id.editText).setText(app.server.lastSmsCode(phone))
            app.dialogView<View>(R.id.button).performClick()
            app.runUntil { app.dialogText()?.contains("Your data has been sent for verification") == true }
            // at the next login the bank's data waits for the customer's word before anything else
            app.restart()
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            // Keys 1357 in on the PIN screen.
            app.keypad("1357")
            val confirm = app.runUntil(30) { it is IdentificationConfirmActivity && "Rahimov" in app.screenText(it) }
            // The confirm control is found by its CONFIRM tag; check fails if its click had no
            // listener.
            check(app.allViews(confirm.window.decorView).first { it.tag == "CONFIRM" }.performClick())
            app.tapOn("Подтвердить")
            app.runUntil { app.dialogText()?.contains("You have passed the identification") == true }
        }
    }

    @Test
    fun identificationLinkOpensTheStepsAfterThePin() {
        AppDriver().use { app ->
            app.signInToHome(phone)
            // The link arrives while the customer is signed in, and the PIN screen comes before
            // anything opens.
            app.openLink(Uri.parse("examplebank://identification"))
            app.runUntil { app.shownFragment(it) is PinLogInFragment }
            app.keypad("1357")
            // Allows up to 60 seconds, longer than the other waits, for the steps screen and its
            // first row.
            app.runUntil(60) { it is IdentificationStepsActivity && app.row("Personal data") != null }
        }
    }
}
