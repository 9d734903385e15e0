/*
 * Checks that the PIN is asked for again only after a long absence. The test sends the app to the
 * background, moves Robolectric's main-looper clock forward and brings the app back. The config
 * instruments the app's utils package so its timing code reads that clock. sheet finds the PIN
 * bottom sheet by its tag on the main screen. After four minutes no sheet appears. After six the
 * sheet appears, and entering the PIN removes it.
 */
package com.veldevo.online.auth

import android.os.Looper
import com.veldevo.online.AppDriver
import com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The PIN is asked again when the app comes back after more than 5 minutes in the background.
 * The app's lifecycle listener reads the clock Robolectric drives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.veldevo.online.core.utils"])
class PinSheetTest {
    /**
     * Returns null when the current screen is not MainActivity or when no fragment with the
     * sheet's tag exists.
     */
    private fun AppDriver.sheet() = (current as? MainActivity)?.supportFragmentManager
        ?.findFragmentByTag(PinLoginBottomSheetFragment.BOTTOM_SHEET_TAG) as? PinLoginBottomSheetFragment

    @Test
    fun pinIsAskedAgainAfterFiveMinutesAway() {
        AppDriver().use { app ->
            val main = app.signInToHome("992900000008", "1357")
            // away for four minutes: the app opens where it was
            app.toBackground()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
            app.backToApp()
            // The predicate is true at once. The call only lets the app handle its return to the
            // foreground before the check.
            app.runUntil(5) { true }
            assertTrue(app.sheet() == null)
            // away for six minutes: the PIN sheet covers the screen until the PIN is entered
            app.toBackground()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
            app.backToApp()
            app.runUntil { app.sheet()?.isResumed == true }
            app.keypad("1357")
            app.runUntil { app.sheet() == null }
            // The same main instance is still current, so the screen was covered by the sheet, not
            // recreated.
            assertTrue(app.current === main)
        }
    }
}
