/*
 * Drives Profile → Profile, the personalisation screen, after sign-in: saving a name, keeping a
 * birthday through a cancelled calendar, a photo from the gallery or camera through the cropper,
 * and the read-only, email and gender cases. Gallery and camera are faked with Robolectric
 * shadows: the test grants permissions, writes pictures into the cache directory and hands the
 * cropper its activity results. Each save is awaited through its toast, and openProfile waits for
 * the loaded form.
 */
package com.veldevo.online.services

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.canhub.cropper.CropImageView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.legacy.view.ui.activities.EmailActivity
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.others.payment.crop_image.view.EOCropImageActivityEOCropImageActivity
import com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Personalisation: the profile's name and photo from Profile → Profile. */
@RunWith(RobolectricTestRunner::class)
class PersonalizationTest {
    @Test
    fun nameIsSavedAndShownWhenTheProfileOpensAgain() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.openProfile()
            app.type(R.id.editTextName, "Firuza")
            app.tap(R.id.button)
            // The shadow keeps shown toasts, so the wait can find the save's toast after it
            // appeared.
            app.runUntil(30) { ShadowToast.showedToast("Save success") }
            app.back()
            app.runUntil { it is MainActivity }
            app.openProfile()
            // The screen is opened afresh, so the name shown comes from what was saved.
            assertEquals("Firuza", app.view<EditText>(R.id.editTextName).text.toString())
        }
    }

    @Test
    fun birthdayStaysWhenItsCalendarIsCancelledAndOnlyTheNameIsChanged() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.openProfile()
            // a birthday in 1990 is picked in the calendar and saved
            app.tap(R.id.editTextBirthday)
            // The year picker is the one whose minimum is at least 1800; day and month pickers
            // start far lower.
            val year = app.allViews(app.birthdayCalendar().window!!.decorView).filterIsInstance<NumberPicker>().first { it.minValue >= 1800 }
            // setValueInternal is private; invoking it with true notifies the picker's listener as
            // a user's scroll would, which the public setValue does not.
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(year, 1990, true)
            app.birthdayCalendar().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The field ends in .1990 once the calendar's OK is handled.
            app.runUntil { app.view<EditText>(R.id.editTextBirthday).text.endsWith(".1990") }
            val birthday = app.view<EditText>(R.id.editTextBirthday).text.toString()
            app.tap(R.id.button)
            app.runUntil(30) { ShadowToast.showedToast("Save success") }
            app.back()
            app.runUntil { it is MainActivity }
            // then the calendar is opened and cancelled, and only the name is changed
            app.openProfile()
            app.tap(R.id.editTextBirthday)
            app.birthdayCalendar().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            app.type(R.id.editTextName, "Firuza")
            // Clears the earlier Save success toast, so the next wait only passes on a new save.
            ShadowToast.reset()
            app.tap(R.id.button)
            app.runUntil(30) { ShadowToast.showedToast("Save success") }
            app.back()
            app.runUntil { it is MainActivity }
            app.openProfile()
            // The first save's birthday must survive the cancelled calendar and a save of the name
            // alone.
            assertEquals(birthday, app.view<EditText>(R.id.editTextBirthday).text.toString())
        }
    }

    @Test
    fun photoFromTheGalleryIsCroppedSentAndCanBeDeleted() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.openProfile()
            // the user lets the app read the photos, and the gallery holds one picture
            val application = RuntimeEnvironment.getApplication()
            // The permission is granted up front, so no prompt stands between the tap and the
            // gallery.
            shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            val picture = File(application.cacheDir, "gallery.png")
            // Writes a 200 × 160 RGB PNG into the cache directory; its file URI is what the
            // gallery result returns.
            ImageIO.write(BufferedImage(200, 160, BufferedImage.TYPE_INT_RGB), "png", picture)
            app.tap(R.id.circleImageView)
            app.tapOn("Take from gallery")
            val crop = app.runUntil(30) { it is EOCropImageActivityEOCropImageActivity }
            // the cropper opens the gallery; the user picks the picture
            app.runUntil { shadowOf(crop).peekNextStartedActivityForResult() != null }
            val pick = shadowOf(crop).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // The cropper gets RESULT_OK with the picture's file URI, as if the user picked it.
            shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            // the picture shows in the cropper; the user crops it
            app.runUntil(30) { app.view<CropImageView>(R.id.cropImageView, crop).wholeImageRect != null }
            shadowOf(crop).clickMenuItem(R.id.crop)
            app.runUntil(30) { it is PersonalizationActivity && ShadowToast.showedToast("Save success") }
            // the bank has the photo now (it refuses to delete none): the photo's sheet offers to delete it
            app.tap(R.id.circleImageView)
            app.tapOn("Delete")
            app.runUntil(30) { ShadowToast.showedToast("Photo delete success") }
        }
    }

    @Test
    fun photoFromTheCameraIsCroppedAndSentOnceTheCameraIsAllowed() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.openProfile()
            // the phone has a camera app; the user first refuses the app the camera: the cropper says so and closes on Cancel
            val application = RuntimeEnvironment.getApplication()
            // Registers an activity for ACTION_IMAGE_CAPTURE, so the camera intent resolves on
            // this device.
            shadowOf(application.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Shoot" } })
            app.tap(R.id.circleImageView)
            app.tapOn("Take photo")
            // The wait ends once the shadow records the cropper's permission request.
            val refused = app.runUntil(30) { it is EOCropImageActivityEOCropImageActivity && shadowOf(it).lastRequestedPermission != null }
            val ask = shadowOf(refused).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), ask.requestedPermissions.toList())
            // The request is answered by hand with PERMISSION_DENIED for its one permission.
            refused.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            app.runUntil { app.dialogText()?.contains("Allow access to the camera") == true }
            app.tapOn("Cancel")
            app.runUntil { it is PersonalizationActivity }
            // generateSequence drains every intent the refused cropper started for a result until
            // null; none may be a capture.
            assertFalse(generateSequence { shadowOf(refused).nextStartedActivityForResult }.any { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE })
            // then the user lets the app use the camera
            shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
            app.tap(R.id.circleImageView)
            app.tapOn("Take photo")
            // it !== refused waits for a fresh cropper, not the one closed on Cancel.
            val crop = app.runUntil(30) { it is EOCropImageActivityEOCropImageActivity && it !== refused }
            // the cropper opens the camera; the camera writes its picture where it is asked to
            app.runUntil { shadowOf(crop).peekNextStartedActivityForResult() != null }
            val shoot = shadowOf(crop).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.action)
            // The file the camera must write is passed as EXTRA_OUTPUT; !! fails if it is absent.
            val output = shoot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // the address is the app's provider's name for a file among the cached images
            assertEquals("images", output.pathSegments.first())
            // The test writes the camera's JPEG itself, at the cache path named by the URI's last
            // segment under images.
            ImageIO.write(BufferedImage(200, 160, BufferedImage.TYPE_INT_RGB), "jpg", File(application.cacheDir, "images/" + output.lastPathSegment))
            // No data intent: with EXTRA_OUTPUT the picture arrives through the file.
            shadowOf(crop).receiveResult(shoot.intent, Activity.RESULT_OK, null)
            // the photo shows in the cropper; the user crops it and it is sent
            app.runUntil(30) { app.view<CropImageView>(R.id.cropImageView, crop).wholeImageRect != null }
            shadowOf(crop).clickMenuItem(R.id.crop)
            app.runUntil(30) { it is PersonalizationActivity && ShadowToast.showedToast("Save success") }
        }
    }

    @Test
    fun identifiedCustomersDataIsReadOnly() {
        AppDriver().use { app ->
            app.server.addUser("992900000031", "1357", "123456789")
            app.signInToProfile("992900000031", "1357")
            app.openProfile()
            assertFalse(app.view<EditText>(R.id.editTextName).isEnabled)
            assertFalse(app.view<View>(R.id.button).isShown)
        }
    }

    @Test
    fun emailFieldWithoutAnEmailOpensItsAttachScreen() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.openProfile()
            // check fails unless the email field's click listener ran.
            check(app.view<View>(R.id.editTextEmail).performClick())
            app.runUntil(30) { it is EmailActivity }
        }
    }

    @Test
    fun genderListOpenWhenTheScreenTurnsClosesAndOpensAgain() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.openProfile()
            app.tap(R.id.editTextGender)
            app.runUntil { app.dialogText()?.contains("Female") == true }
            val first = app.current
            // Recreated while the gender list is open; the new instance must let it open again.
            first.recreate()
            app.runUntil(30) { it !== first && it is PersonalizationActivity && it.findViewById<EditText>(R.id.editTextPhone)?.text?.isNotEmpty() == true }
            app.tap(R.id.editTextGender)
            app.runUntil { app.dialogText()?.contains("Female") == true }
        }
    }

    /** The birthday's calendar dialog, once it shows. */
    private fun AppDriver.birthdayCalendar(): AlertDialog =
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }.let { ShadowDialog.getLatestDialog() as AlertDialog }

    /**
     * Opens the personalisation screen from the Profile list and waits until the phone field has
     * text, the sign the profile has loaded.
     */
    private fun AppDriver.openProfile() {
        tapListRow("Profile")
        runUntil(30) { it is PersonalizationActivity && it.findViewById<EditText>(R.id.editTextPhone)?.text?.isNotEmpty() == true }
    }
}
