/*
 * Opens the AR calendar from the Profile menu with and without ARCore present on the device. With
 * ARCore, every month's picture and video must land in the app's "ar_media" folder, a non-empty
 * image database must be written beside it, and the AR video fragment must show. Without ARCore,
 * the screen reports that AR is not supported, and OK returns to the main activity.
 */
package com.veldevo.online.services

import android.content.pm.PackageInfo
import com.veldevo.online.AppDriver
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.main.view.MainActivity
import com.veldevo.online.modules.ar_calendar.view.ARActivity
import com.veldevo.online.modules.ar_calendar.view.ARVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** AR calendar: Profile → AR calendar downloads each month's picture and video, then opens the AR view. */
@RunWith(RobolectricTestRunner::class)
// The host's native graphics hang when the twelve pictures are decoded on parallel threads; the AR view draws nothing here anyway (no camera).
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArCalendarTest {
    @Test
    fun monthsMediaAreDownloadedAndTheArViewOpens() {
        AppDriver().use { app ->
            // the phone has ARCore
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.google.ar.core" })
            app.signInToProfile()
            app.tapListRow("AR calendar")
            // A longer bound, as all twelve months' pictures and videos are fetched before the AR
            // view shows.
            val ar = app.runUntil(60) { it is ARActivity && app.shownFragment(it) is ARVideoFragment }
            // Builds "month_01.bmp", "month_01.mp4" up to "month_12.mp4"; the zero padding keeps
            // this order equal to a plain sort of the names.
            val months = (1..12).flatMap { listOf("month_%02d.bmp".format(it), "month_%02d.mp4".format(it)) }
            // The directory listing is sorted because File.list gives no fixed order.
            assertEquals(months, File(ar.filesDir, "ar_media").list()!!.sorted())
            // the pictures the AR view looks for, kept for the next start
            check(File(ar.filesDir, "ar_db.imgdb").length() > 0)
        }
    }

    @Test
    fun withoutArCoreItSaysSoAndCloses() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("AR calendar")
            // Without the ARCore package the activity opens and shows the not-supported dialog
            // rather than downloading.
            app.runUntil(30) { it is ARActivity && app.dialogText()?.contains("Not support AR") == true }
            app.tapOn("OK")
            // OK closes the AR activity, leaving the main activity on top.
            app.runUntil { it is MainActivity }
        }
    }
}
