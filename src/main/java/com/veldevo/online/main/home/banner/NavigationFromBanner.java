package com.veldevo.online.main.home.banner;

import android.os.Bundle;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core_ui.R;
import com.veldevo.online.core_ui.dialog.EWalletDialogs;
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;
import com.veldevo.online.core_ui.navigation.ActivityNavigation;
import com.veldevo.online.core_ui.navigation.ActivityNavigationDefaults;
import com.veldevo.online.core_ui.navigation.NavigationFromKey;
import com.veldevo.online.core_ui.navigation.Windows;

/**
 * Resolves banner keys into screens or dialogs. navigate returns true only when the key was
 * handled here, letting callers fall through to other handlers.
 */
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

            switch (key){

                // The trailing 12 and null are fixed arguments of
                // ActivityNavigationDefaults.navigate and are passed unchanged for the card and
                // banner screens too.
                case "offer_new": {
                    ActivityNavigationDefaults.navigate(activityNavigation, Windows.CreditWebViewActivity,
                            data, false, false, 12, null);
                    return true;
                }

                // Shows an info dialog instead of navigating. Its text comes from the "data"
                // extra; with no bundle the text is null.
                case "offer_wait": {
                    InfoDialogModel infoDialogModel = new InfoDialogModel(
                            manageResource.drawable(R.drawable.ic_dialog_info),
                            null,
                            data != null ? data.getString("data") : null,
                            manageResource.string(R.string.base_action_close),
                            null,
                            null,
                            null,
                            null,
                            null,
                            498,
                            null
                    );
                    dialogs.showInfoDialog(infoDialogModel);
                    return true;
                }

                case "cards": {
                    ActivityNavigationDefaults.navigate(activityNavigation, Windows.SelectCardActivity,
                            data, false, false, 12, null);
                    return true;
                }

                case "banner": {
                    ActivityNavigationDefaults.navigate(activityNavigation, Windows.PopupBannerActivity,
                            data, false, false, 12, null);
                    return true;
                }

                // Handled only when the bundle is null or empty. A bundle with extras returns
                // false so another handler can take the key.
                case "identification": {

                    if (data == null || data.isEmpty()){
                        // Passes null, not data, and 14 instead of the 12 used in other branches.
                        ActivityNavigationDefaults.navigate(activityNavigation, Windows.IdentificationSliderActivity,
                                null, false, false, 14, null);
                        return true;
                    }
                    else {
                        return false;
                    }

                }

                // Unknown keys are reported as unhandled rather than ignored silently.
                default: return false;
            }
        }
    }

}
