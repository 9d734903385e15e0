/*
 * Follows the two links in the phone-number screen's info text. The offer link must load
 * "license/html" and the privacy link "privatePolicy/html", each from the test server's base URL.
 * Each link opens PrivacyAndOfferActivity with its own fragment. The loaded URL is read from the
 * WebView's shadow once a load has happened. Going back between the two returns to the same
 * authentication screen, so both links are tapped on the one text view.
 */
package com.veldevo.online.auth

import android.webkit.WebView
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.auth.authentication.view.activity.PrivacyAndOfferActivity
import com.veldevo.online.auth.authentication.view.fragment.OfferFragment
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment
import com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offer and the privacy policy, opened from the links under the phone number. */
@RunWith(RobolectricTestRunner::class)
class OfferAndPrivacyTest {
    @Test
    fun offerAndPrivacyLinksOpenTheServersPages() {
        AppDriver().use { app ->
            app.launch()
            val auth = app.runUntil { it is AuthenticationActivity && app.shownFragment(it) is PhoneNumberFragment }
            // tapText taps the part of the text view that reads the app's offer-link string, not
            // the whole view.
            app.tapText(R.id.textViewInfoAndOffer, auth.getString(R.string.authentication_other_offer_conditions))
            val offer = app.runUntil { it is PrivacyAndOfferActivity && app.shownFragment(it) is OfferFragment &&
                shadowOf(app.viewOfType<WebView>()).lastLoadedUrl != null }
            assertEquals(app.server.baseUrl() + "license/html", shadowOf(app.viewOfType<WebView>(offer)).lastLoadedUrl)

            // auth is kept from before, so its strings are still at hand after the offer screen
            // closes.
            app.back()
            app.tapText(R.id.textViewInfoAndOffer, auth.getString(R.string.authentication_action_policy_privacy_link))
            val privacy = app.runUntil { it is PrivacyAndOfferActivity && app.shownFragment(it) is PrivacyPolicyFragment &&
                shadowOf(app.viewOfType<WebView>()).lastLoadedUrl != null }
            assertEquals(app.server.baseUrl() + "privatePolicy/html", shadowOf(app.viewOfType<WebView>(privacy)).lastLoadedUrl)
        }
    }
}
