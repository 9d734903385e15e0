/*
 * Drives the signed-in app from the profile list into the cashback partners, narrows them to one
 * category through the filter dialog, and opens a partner's card. Each step waits until the screen
 * shows what the next step taps.
 */
package com.veldevo.online.services

import android.view.View
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.cashback.view.CashbackActivityNew
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cashback: the partners from Profile → Cashback, filtered by category, and a partner's card. */
@RunWith(RobolectricTestRunner::class)
class CashbackTest {
    @Test
    fun partnersFilteredByCategoryAndAPartnersCard() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Cashback")
            // the partners
            app.runUntil(30) { it is CashbackActivityNew && app.row("Star Cinema") != null && app.row("Health Pharmacy") != null }
            // the category filter: pharmacies only
            app.tapOn("Category")
            app.tapOn("Pharmacies")
            // The category choice only takes effect on the dialog's apply button. The wait after
            // it passes once the cinema partner has left the list and the pharmacy partner stays.
            app.dialogView<View>(R.id.applyButton).performClick()
            app.runUntil(30) { app.row("Star Cinema") == null && app.row("Health Pharmacy") != null }
            app.tapRow("Health Pharmacy")
            // the partner's card: its hours, address and offer
            app.runUntil(30) { app.screenText().let { t -> "Open 00:00-23:00" in t && "Valid until " in t &&
                "Pay with your card at Health Pharmacy and get 3% of the amount back to your e-wallet." in t } }
        }
    }
}
