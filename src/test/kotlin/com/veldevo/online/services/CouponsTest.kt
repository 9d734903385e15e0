package com.veldevo.online.services

import android.view.View
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity
import com.veldevo.online.modules.more_coupons.view.fragment.CouponsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons: Profile → Coupons shows the coupons once the bank has synchronised them. */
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

    @Test
    fun couponsShowWithoutTheLoaderAfterTheScreenIsRecreated() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Coupons")
            val coupons = app.runUntil(30) { it is CouponsActivity && app.row("10% at Star Cinema") != null }
            // all loaded (the bar below the list gone), the phone turns: the screen is recreated over the same coupons
            app.runUntil(10) { !app.view<View>(R.id.base_linear_loader, it).isShown }
            coupons.recreate()
            app.runUntil(10) { it !== coupons && it is CouponsActivity }
            // the new view pages the coupons in again; a loader that never hides gives up waiting here
            app.runUntil(10) { !app.drawn(app.view<View>(R.id.base_loader, it)) && app.row("10% at Star Cinema") != null }
        }
    }

    @Test
    fun loaderShowsOnTheNewViewWhenTheScreenComesBack() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Coupons")
            val coupons = app.runUntil(30) { it is CouponsActivity && app.row("10% at Star Cinema") != null } as CouponsActivity
            val fragment = app.shownFragment(coupons) as CouponsFragment
            // covered by another screen and back: its view is destroyed and made again
            coupons.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            coupons.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
            fragment.loader.show()
            assertTrue(app.view<View>(R.id.base_loader, coupons).isShown)
        }
    }
}
