/*
 * Routes service-catalogue items to screens through ActivityNavigation. navigateToCategory
 * switches on the item type: a category opens MainServicesActivity, and a service is passed to
 * navigateToService, which opens PaymentActivity. Any other type returns false without navigating.
 */
package com.veldevo.online.modules.main_service.navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.navigation.ActivityNavigation
import com.veldevo.online.core_ui.navigation.NavigationFromKey
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.navigate
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity

/**
 * Opens the items of the service catalogue: a category shows its service groups
 * (MainServicesActivity), a service opens its payment form (PaymentActivity). The extras of the
 * incoming bundle (autopayment flag, prefilled params) go on to the opened screen.
 */
interface MainServiceNavigation : NavigationFromKey {

    /**
     * Holds only the ActivityNavigation it opens screens with; every result depends on the item
     * and bundle passed in.
     */
    class Base(
        private val activityNavigation: ActivityNavigation,
    ) : NavigationFromKey.Abstract(), MainServiceNavigation {

        /** Keys are not catalogue items: other navigators handle them. */
        override fun navigate(key: String, bundle: Bundle?, replace: Boolean, animate: Boolean): Boolean = false

        /**
         * Returns false without launching anything, so result-based navigation is never served
         * here.
         */
        override fun navigateForResult(key: String, bundle: Bundle?, launcher: ActivityResultLauncher<Intent>): Boolean =
            false

        override fun navigateToCategory(item: ServiceMenuData, bundle: Bundle?): Boolean =
            when (item.type) {
                CATEGORY -> {
                    activityNavigation.navigate(Windows.MainServicesActivity, newBundle(bundle).apply {
                        putString(MainServicesActivity.ID, item.id)
                        putString(MainServicesActivity.TITLE, item.name)
                    })
                    // true reports the item as handled; the SERVICE branch returns
                    // navigateToService's result, which is always true.
                    true
                }
                SERVICE -> navigateToService(item, bundle)
                else -> false
            }

        /**
         * Opens the payment form without checking the item's type, so callers outside
         * navigateToCategory must pass a service item.
         */
        override fun navigateToService(item: ServiceMenuData, bundle: Bundle?): Boolean {
            activityNavigation.navigate(Windows.PaymentActivity, newBundle(bundle).apply {
                putString(PaymentActivity.SERVICE_ID, item.id)
                putString(PaymentActivity.TITLE, item.name)
            })
            return true
        }
    }
}
