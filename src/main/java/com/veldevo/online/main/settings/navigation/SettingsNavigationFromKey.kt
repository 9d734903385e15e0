/*
 * Maps settings menu keys to screens and opens them through ActivityNavigation, returning whether
 * a key was recognized so the caller can tell a handled key from an unknown one. Most keys open a
 * fixed window directly. The "offer" key also passes a bundle. The "profile" key first reads a
 * value from ReadIsEditable and chooses between two windows from it. Result-returning navigation
 * is not supported here.
 */
package com.veldevo.online.main.settings.navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadIsEditable
import com.veldevo.online.core_ui.navigation.ActivityNavigation
import com.veldevo.online.core_ui.navigation.NavigationFromKey
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.navigate

interface SettingsNavigationFromKey : NavigationFromKey {

    class Base(
        private val readIsEditable: ReadIsEditable,
        private val activityNavigation: ActivityNavigation,
        private val dispatchers: Dispatchers
    ) : NavigationFromKey.Abstract(), SettingsNavigationFromKey {

        /**
         * Returns true for each key listed in the when and false for any other, so "offer" opens
         * PrivacyAndOfferActivity with title "offer" and returns true, while "foo" opens nothing
         * and returns false. Of the parameters, only bundle is read, and only for "profile";
         * animated and clearBackStack are not used.
         */
        override fun navigate(
            key: String,
            bundle: Bundle?,
            animated: Boolean,
            clearBackStack: Boolean
        ): Boolean {

            when (key) {
                "main_screen_settings" -> activityNavigation.navigate(
                    Windows.MainScreenSettings
                )
                "invoice_link" -> activityNavigation.navigate(Windows.InvoiceLinkActivity)
                "referral" -> activityNavigation.navigate(Windows.ReferralActivity)
                "profile" -> dispatchers.launchBackground {
                    // The window is picked inside the block passed to
                    // dispatchers.launchBackground, from the awaited result of read(0). navigate
                    // still returns true for "profile" whichever window ends up chosen.
                    if (bundle?.getString("TYPE") == "PUSH") {
                        if (readIsEditable.read(0).await() == 2) {
                            activityNavigation.navigate(Windows.IdentificationSliderActivity)
                        } else {
                            activityNavigation.navigate(Windows.PersonalizationActivity)
                        }
                    } else {
                        // As in the branch above, a result of 2 opens IdentificationSliderActivity
                        // and any other value opens PersonalizationActivity.
                        when (readIsEditable.read(0).await()) {
                            2 -> activityNavigation.navigate(Windows.IdentificationSliderActivity)
                            else -> activityNavigation.navigate(Windows.PersonalizationActivity)
                        }
                    }
                }
                "help" -> activityNavigation.navigate(Windows.HelpActivity)
                "offer" -> activityNavigation.navigate(
                    Windows.PrivacyAndOfferActivity,
                    Bundle().apply {
                        putString(
                            "title",
                            "offer"
                        )
                    })
                "cashbacks" -> activityNavigation.navigate(Windows.CashbackActivity)
                "ar_calendar" -> activityNavigation.navigate(Windows.ARActivity)
                "security" -> activityNavigation.navigate(Windows.SecurityActivity)
                "coupons" -> activityNavigation.navigate(Windows.CouponsActivity)
                "settings" -> activityNavigation.navigate(Windows.NotificationActivity)

                else -> return false
            }

            // Reached only when one of the listed keys matched, since the else branch returns
            // early.
            return true
        }

        /**
         * Returns false for every key, so no key is handled through navigateForResult here.
         */
        override fun navigateForResult(
            key: String,
            bundle: Bundle?,
            result: ActivityResultLauncher<Intent>
        ): Boolean = false
    }

}
