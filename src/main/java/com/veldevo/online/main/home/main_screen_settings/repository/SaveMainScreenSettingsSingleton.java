package com.veldevo.online.main.home.main_screen_settings.repository;

import com.veldevo.online.common.model.MainMenuSettingsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder for edited settings; the list and flag are static, so every user of INSTANCE
 * shares one state.
 */
public final class SaveMainScreenSettingsSingleton {

    public static final SaveMainScreenSettingsSingleton INSTANCE = new SaveMainScreenSettingsSingleton();
    /**
     * The returned list is the live one; callers change it in place, and nothing here synchronizes
     * access.
     */
    private static final List<MainMenuSettingsModel.MainMenuSettingItemModel> settingsList = new ArrayList();
    /**
     * Starts false and changes only through setHasUnsavedValues.
     */
    private static boolean hasUnsavedValues = false;

    private SaveMainScreenSettingsSingleton() {
    }

    public final boolean getHasUnsavedValues() {
        return hasUnsavedValues;
    }

    public final List<MainMenuSettingsModel.MainMenuSettingItemModel> getSettingsList() {
        return settingsList;
    }

    public final void setHasUnsavedValues(boolean hasUnsavedValues) {
        SaveMainScreenSettingsSingleton.hasUnsavedValues = hasUnsavedValues;
    }
}
