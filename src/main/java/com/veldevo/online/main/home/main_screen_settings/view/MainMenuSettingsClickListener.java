/*
 * Routes clicks on settings screen views to one of two static handlers on the fragment, chosen by
 * an action code fixed at construction.
 */
package com.veldevo.online.main.home.main_screen_settings.view;

import android.view.View;

public final class MainMenuSettingsClickListener implements View.OnClickListener {

    public MainMenuSettingsClickListener(MainMenuSettingsFragment mainMenuSettingsFragment, int action) {
        this.action = action;
        this.mainMenuSettingsFragment = mainMenuSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainMenuSettingsFragment mainMenuSettingsFragment = this.mainMenuSettingsFragment;
        // Only 0 navigates back; every other value, not just one specific code, falls to the
        // default branch and restores defaults.
        switch (action) {
            case 0:
                MainMenuSettingsFragment.onNavigateBackClick(mainMenuSettingsFragment, view);
                return;
            default:
                MainMenuSettingsFragment.onRestoreDefaultClick(mainMenuSettingsFragment, view);
                return;
        }
    }

    public final int action;
    public final MainMenuSettingsFragment mainMenuSettingsFragment;
}
