package com.veldevo.online.payment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity
import com.veldevo.online.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying for a service from the catalogue (issue 11, job 1): home menu → service groups → the service's form. */
@RunWith(RobolectricTestRunner::class)
class PayServiceTest {

    /** Taps the catalogue entry that reads [name] on the current screen (its row takes the tap). */
    private fun AppDriver.tapService(name: String) {
        runUntil(10) { allViews(it.window.decorView).any { v -> v is TextView && v.isShown && v.text.toString() == name } }
        var row: View = allViews(current.window.decorView).first { it is TextView && it.isShown && it.text.toString() == name }
        while (!row.hasOnClickListeners()) row = row.parent as View
        check(row.performClick())
    }

    @Test
    fun catalogueOpensTheServicesPaymentForm() {
        AppDriver().use { app ->
            app.signIn()
            app.runUntil(30) { it is PopupBannerActivity }
            app.back()
            app.runUntil { it is MainActivity && it.findViewById<View>(R.id.button)?.isShown == true }
            // The first entry of the home menu is the main button: the catalogue's groups.
            assertEquals("Payments and transfers", app.view<TextView>(R.id.button).text.toString())
            app.tap(R.id.button)
            app.runUntil { it is MainServicesActivity }
            app.tapService("Electricity")
            // The payment screen asks the server for the service's form and shows it.
            val payment = app.runUntil { it is PaymentActivity && app.shownFragment(it) is PaymentFragment &&
                it.findViewById<View>(R.id.buttonConfirm)?.isShown == true }
            assertEquals("Electricity", app.view<Toolbar>(R.id.toolbar, payment).title.toString())
        }
    }
}
