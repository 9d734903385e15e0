/*
 * Maps a string key to an action: it opens one of four screens through ActivityNavigation, or
 * shows an info dialog built from ManageResource drawables and strings through EWalletDialogs.
 * navigate() returns true only when it has performed one of these actions; otherwise it returns
 * false and does nothing.
 */
package com.veldevo.online.main.home.banner;

import android.os.Bundle;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core_ui.R;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.NavigationFromKey;
import com.veldevo.online.core_ui.navigation.Windows;

public interface NavigationFromBanner extends NavigationFromKey {

    final class Base extends NavigationFromKey.Abstract implements NavigationFromBanner{

        private final ActivityNavigation activityNavigation;
        private final EWalletDialogs dialogs;
        private final ManageResource manageResource;

        public Base(
                ActivityNavigation activityNavigation,
                EWalletDialogs dialogs,
                ManageResource manageResource
        ){
            this.activityNavigation = activityNavigation;
            this.dialogs = dialogs;
            this.manageResource = manageResource;
        }

        @Override
        public boolean navigate(String key, Bundle data, boolean slide_animation, boolean finish) {

            // A switch on a String compares with equals, so keys are case-sensitive, and a null
            // key throws a NullPointerException before any case is tried.
            switch (key){

                // The last two arguments are the navigation defaults (keep the task, hide the
                // current screen), the same for the card and banner screens.
                case "offer_new": {
                    // The incoming bundle is forwarded unchanged, including when it is null.
                    activityNavigation.navigate(Windows.CreditWebViewActivity, data, false, true);
                    return true;
                }

                case "offer_wait": {
                    // The dialog message is taken from the bundle's "data" entry. A null bundle or
                    // a missing entry leaves the message null, and the second argument is always
                    // null.
                    InfoDialogModel infoDialogModel = new InfoDialogModel(
                            manageResource.drawable(R.drawable.ic_dialog_info),
                            null,
                            data != null ? data.getString("data") : null,
                            manageResource.string(R.string.base_action_close)
                    );
                    dialogs.showInfoDialog(infoDialogModel);
                    return true;
                }

                case "cards": {
                    activityNavigation.navigate(Windows.SelectCardActivity, data, false, true);
                    return true;
                }

                case "banner": {
                    activityNavigation.navigate(Windows.PopupBannerActivity, data, false, true);
                    return true;
                }

                case "identification": {

                    // Only a null or empty bundle opens the identification slider, and no data is
                    // forwarded to it. For example, a bundle holding a single extra falls through
                    // to the else branch, which returns false.
                    if (data == null || data.isEmpty()){
                        activityNavigation.navigate(Windows.IdentificationSliderActivity, null, false, true);
                        return true;
                    }
                    else {
                        return false;
                    }

                }

                // Unknown keys are reported as unhandled instead of raising an error.
                default: return false;
            }
        }
    }

}
