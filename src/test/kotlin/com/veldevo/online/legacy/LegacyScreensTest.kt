package com.veldevo.online.legacy

import android.content.Intent
import com.veldevo.online.AppDriver
import com.veldevo.online.core.SVariables
import com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view.CardAndAccountActivity
import com.veldevo.online.legacy.mvvm.module.contribution.view.activity.DepositActivity
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.activities.SecurityActivity
import com.veldevo.online.legacy.view.ui.activities.ServicesListActivity
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The other legacy screens: the old deposits and credits lists and the old cards list open
 * with the intents their caller (the old home menu) builds and list the bank's holdings; a row opens the
 * deposit, credit or card with the account its list puts in the intent, and the old deposit and credit screens
 * list the account's menu. The service list opens the category the old home menu hands it.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    @Test
    fun theOldListsOpenAsTheirCallersStartThemAndTheirRowsOpenTheAccount() {
        AppDriver().use { app ->
            val phone = "992900000001"
            app.signInToHome(phone)
            app.tapOn("Not now")   // the offer to log in with biometrics
            app.server.openHolding(phone, "Savings deposit", 1000.0)
            app.server.openHolding(phone, "Online credit", 5000.0)
            val home = app.current
            // the caller's intent, the row of the bank's list to tap, what the screen it opens shows (and the first entry of its menu)
            val screens = listOf(
                Triple(Intent(home, DepositActivity::class.java).putExtra(SVariables.TYPE, SVariables.DEPOSITS)
                    .putExtra(SVariables.TITLE, "Вклады"), "Savings deposit", listOf("1000,0 TJS", "Close the deposit")),
                Triple(Intent(home, DepositActivity::class.java).putExtra(SVariables.TYPE, SVariables.CREDITS)
                    .putExtra(SVariables.TITLE, "Кредиты"), "Online credit", listOf("5000,0 TJS", "Repayment schedule")),
                Triple(Intent(home, CardAndAccountActivity::class.java).putExtra(SVariables.TITLE, "Cards and accounts"),
                    "Local card", listOf("1000,00 TJS")),
            )
            for ((intent, row, shown) in screens) {
                app.current.startActivity(intent)
                val list = app.runUntil(30) { it.javaClass.name == intent.component!!.className && row in app.listTexts() }
                check(intent.getStringExtra(SVariables.TITLE)!! in app.screenText(list)) { app.screenText(list) }
                app.tapListRow(row)
                app.runUntil(30) { it !== list && app.screenText(it).let { s -> row in s && shown.all { it in s } } }
                while (app.current !== home) { app.back(); app.runUntil { true } }
            }
        }
    }

    @Test
    fun theOldSecurityScreenGetsItsUserRepository() {
        AppDriver().use { app ->
            app.signInToHome("992900000001")
            app.tapOn("Not now")   // the offer to log in with biometrics
            app.current.startActivity(Intent(app.current, SecurityActivity::class.java))
            val security = app.runUntil(30) { it is SecurityActivity } as SecurityActivity
            // what the screen writes the detached email into once the server agrees
            assertNotNull(security.userRepository)
        }
    }

    @Test
    fun theCouponSettingIsKeptApartFromFavouritesSync() {
        AppDriver().use {
            val settings = MySingletonRepository(RuntimeEnvironment.getApplication())
            val syncFavorites = settings.isSyncFavorites()
            settings.set_show_coupon_in_settings(!syncFavorites)
            assertEquals(!syncFavorites, settings.is_show_coupon_in_settings())
            assertEquals(syncFavorites, settings.isSyncFavorites())
        }
    }

    @Test
    fun theServiceListOpensTheCategoryItIsGivenAndAServiceOpensItsForm() {
        AppDriver().use { app ->
            app.signInToHome("992900000001")
            app.tapOn("Not now")   // the offer to log in with biometrics
            // the old home menu's "category" entry: the bank's payments catalogue
            app.current.startActivity(Intent(app.current, ServicesListActivity::class.java).putExtra(ServicesListActivity.ID, "payments"))
            // its groups, each a heading over its services
            app.runUntil(30) { it is ServicesListActivity && app.listTexts().containsAll(listOf("Mobile operators", "Mobile operator Two", "Utilities")) }
            app.tapListRow("Mobile operator Two")
            app.runUntil(30) { it is PaymentActivity && "Mobile operator Two" in app.screenText(it) }
        }
    }

    @Test
    fun backOnTheServiceListClosesItAndHomeShowsAgain() {
        AppDriver().use { app ->
            app.signInToHome("992900000001")
            app.tapOn("Not now")   // the offer to log in with biometrics
            app.current.startActivity(Intent(app.current, ServicesListActivity::class.java).putExtra(ServicesListActivity.ID, "payments"))
            val list = app.runUntil(30) { it is ServicesListActivity && "Utilities" in app.listTexts() }
            app.back()
            assertTrue(list.isFinishing)
            assertTrue(app.current is MainActivity)
        }
    }
}
