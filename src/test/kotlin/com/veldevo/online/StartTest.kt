/*
 * Checks the first launch: the driver starts the app and polls until the authentication activity
 * shows the phone number fragment.
 */
package com.veldevo.online

import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallOpensThePhoneNumberScreen() {
        // `use` closes the driver after the block, whether the wait succeeded or threw.
        AppDriver().use { app ->
            app.launch()
            // The predicate gets the current activity, and the fragment check runs only once that
            // activity is the authentication one.
            app.runUntil { it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
        }
    }
}
