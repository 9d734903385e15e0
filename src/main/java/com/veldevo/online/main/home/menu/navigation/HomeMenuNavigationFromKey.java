/*
 * Routes home menu selections to activity screens, either from a plain string key through navigate
 * or from a ServiceMenuData item through navigateToCategory. Each handled case builds extras from
 * newBundle of the caller's bundle, adds screen-specific values, hands them to the inherited
 * activity navigation and returns true. An unmatched key or item returns false, which tells the
 * caller the request was not handled here. navigateToCategory asks the parent class first, then
 * checks the item's type, then its code.
 */
package com.veldevo.online.main.home.menu.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.SVariables;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.NavigationFromKey;
import com.veldevo.online.core_ui.navigation.Windows;

import kotlin.jvm.internal.Intrinsics;

public interface HomeMenuNavigationFromKey extends NavigationFromKey {
    final class Base extends NavigationFromKey.Base implements HomeMenuNavigationFromKey {
        public Base(
                ActivityNavigation navigation,
                ManageResource manageResource,
                Dispatchers dispatchers,
                UserRepository userRepository,
                EWalletDialogs dialogs
        ) {
            // The parent constructor takes the same five dependencies in a different order, so the
            // arguments are reordered here instead of being passed straight through.
            super(dispatchers, userRepository, manageResource, navigation, dialogs);
        }

        @Override
        public boolean navigate(String key,
                                Bundle bundle,
                                boolean isNeedPop,
                                boolean onSaveInstanceState) {
            Bundle extras = newBundle(bundle);
            // A switch on a String calls hashCode on the key, so a null key throws
            // NullPointerException instead of reaching the default branch.
            switch (key) {
                case "deposits":
                // Both keys share one branch, and either one opens DepositActivity with TYPE set
                // to the DEPOSITS value.
                case "menu_deposit": {
                    extras.putString(SVariables.Companion.getTYPE(), SVariables.Companion.getDEPOSITS());
                    getActivityNavigation().navigate(Windows.DepositActivity, extras, false, true);
                    break;
                }

                // Reuses DepositActivity and changes only the TYPE extra: key menu_credit puts
                // CREDITS under TYPE, opens that screen and returns true.
                case "menu_credit": {
                    extras.putString(SVariables.Companion.getTYPE(), SVariables.Companion.getCREDITS());
                    getActivityNavigation().navigate(Windows.DepositActivity, extras, false, true);
                    break;
                }

                // These screens pass no extras.
                case "menu_qr": {
                    getActivityNavigation().navigate(Windows.MultiQRScannerActivity, null, false, true);
                    break;
                }

                case "menu_map": {
                    getActivityNavigation().navigate(Windows.MapActivity, null, false, true);
                    break;
                }

                case "menu_currency_rate": {
                    getActivityNavigation().navigate(Windows.ExchangeRatesActivity, null, false, true);
                    break;
                }

                default:
                    return false;
            }

            return true;
        }

        @Override
        public boolean navigateForResult(String key,
                                         Bundle bundle,
                                         ActivityResultLauncher<Intent> result) {
            // Always reports the request as unhandled, whatever the key or launcher.
            return false;
        }

        @Override
        public boolean navigateToCategory(ServiceMenuData item,
                                          Bundle bundle) {
            // Items the parent class handles never reach the checks below, so a match there takes
            // precedence over the same code here.
            if (super.navigateToCategory(item, bundle)) return true;

            Bundle extras = newBundle(bundle);
            // areEqual accepts a null type, so an item without a type falls through to the code
            // switch; a type match here wins over any code match.
            if (Intrinsics.areEqual(item.getType(), "menu_payment_and_transfer")) {
                extras.putString("id", item.getId());
                extras.putString("title", item.getName());
                getActivityNavigation().navigate(Windows.MainServicesActivity, extras, false, true);
                return true;
            }

            // As with the key switch, a null code here throws NullPointerException.
            switch (item.getCode()) {
                // menu_invoice and menu_card_and_account produce identical extras and open the
                // same screen, titled with the item's name.
                case "menu_invoice": {
                    extras.putString(SVariables.Companion.getTITLE(), item.getName());
                    getActivityNavigation().navigate(Windows.CardAndAccountActivity, extras, false, true);
                    break;
                }

                case "menu_card_and_account": {
                    extras.putString(SVariables.Companion.getTITLE(), item.getName());
                    getActivityNavigation().navigate(Windows.CardAndAccountActivity, extras, false, true);
                    break;
                }

                case "receive_transfer_v2": {
                    // Only this branch forwards the item id, under SERVICE_ID, together with the
                    // title.
                    extras.putString(SVariables.Companion.getSERVICE_ID(), item.getId());
                    extras.putString(SVariables.Companion.getTITLE(), item.getName());
                    getActivityNavigation().navigate(Windows.TransfersActivity, extras, false, true);
                    break;
                }

                default:
                    return false;
            }

            return true;
        }
    }
}
