/*
 * Launches the whole app under Robolectric with native graphics, waits for its first settled
 * screen, then saves and prints it. `use` closes the driver even when the run fails.
 */
package com.veldevo.online

import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README: `mvn -q test -Dtest=AppStart`): the bank server on this machine, then
 * the launcher activity, followed until the first screen that waits for the user. Prints that
 * screen as text and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppDriver().use { app ->
            app.launch()
            // The wait ends only on an activity other than HelloActivity whose fragment manager
            // has a resumed fragment. Activities that are not a FragmentActivity never match.
            val screen = app.runUntil(seconds = 60) { activity ->
                activity !is com.veldevo.online.auth.authentication.view.activity.HelloActivity &&
                    (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.any { it.isResumed } == true
            }
            val png = File("target/start-screen.png")
            app.savePng(png, screen)
            println(app.screenText(screen))
            println("Screen saved to ${png.absolutePath}; bank server was at ${app.server.baseUrl()}")
        }
    }
}
