package com.veldevo.online

import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment
import com.veldevo.online.core.localRepository.SaveRefreshToken
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallOpensThePhoneNumberScreen() {
        AppDriver().use { app ->
            app.launch()
            app.runUntil { it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
        }
    }

    @Test
    fun savedRefreshTokenOpensThePinScreen() {
        AppDriver().use { app ->
            // What a finished login leaves behind: the refresh token in the app's own storage.
            val application = RuntimeEnvironment.getApplication() as App
            val storage = App::class.java.getDeclaredMethod("getReadRefreshToken")
                .apply { isAccessible = true }.invoke(application) as SaveRefreshToken
            runBlocking { storage.save("refresh-token-of-an-earlier-login") }

            app.launch()
            app.runUntil { it is AuthenticationActivity && app.shownFragment(it) is PinLogInFragment }
        }
    }
}
