package com.veldevo.online.services

import com.veldevo.online.AppDriver
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons (issue 10, job 9): Profile → Coupons shows the coupons once the bank has synchronised them. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    @Test
    fun couponsShowOnceSynchronised() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Coupons")
            app.runUntil(30) { it is CouponsActivity && app.row("10% at Star Cinema") != null }
        }
    }
}
