package com.veldevo.online.deposit

import android.content.Intent
import android.os.Looper
import android.view.View
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.core.SVariables
import com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The deposits screen (issue 8, job 2): the customer's deposits, then the deposit products to open one. */
@RunWith(RobolectricTestRunner::class)
class DepositsTest {
    @Test
    fun depositsScreenListsTheDepositProductsToOpen() {
        AppDriver().use { app ->
            val main = app.signIn()
            // As the home menu key "menu_deposit" opens it (HomeMenuNavigationFromKey).
            val deposits = app.start(Intent(main, CreditAndDepositActivity::class.java).putExtra(SVariables.TYPE, SVariables.DEPOSITS))
            // The main screen behind starts screens of its own meanwhile (other parts): not followed here.
            fun wait(until: () -> Boolean) {
                repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
            }
            wait { app.screenText(deposits).contains("No deposits") }
            app.view<View>(R.id.buttonOpen, deposits).performClick()
            wait { app.screenText(deposits).contains("Savings deposit") }
            val shown = app.screenText(deposits)
            assertTrue(shown, shown.contains("14.0% a year") && shown.contains("Flexible deposit") && shown.contains("9.0% a year"))
        }
    }
}
