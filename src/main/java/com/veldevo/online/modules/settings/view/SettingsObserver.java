/*
 * androidx Observer shared by two SettingsFragment streams and chosen by kind: 0 passes the value
 * to updateSettingsList as an ArrayList, and any other kind passes it to showAddEmailDialog as a
 * Boolean.
 */
package com.veldevo.online.modules.settings.view;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class SettingsObserver implements Observer {
    // 0: settings list, otherwise boolean flag
    public final int kind;
    public final SettingsFragment fragment;


    public SettingsObserver(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                SettingsFragment.updateSettingsList(this.fragment, (ArrayList) obj);

                return;
            default:
                // Casting null succeeds, so a null value reaches the fragment method unchanged; a
                // value of the wrong type throws ClassCastException.
                SettingsFragment.showAddEmailDialog(this.fragment, (Boolean) obj);

                return;
        }
    }
}
