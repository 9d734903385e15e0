package com.veldevo.online.main.home.main_screen_settings.repository

import com.veldevo.online.common.model.MainMenuSettingsModel

/**
 * Process-wide holder for edited settings; the list and flag live in one object, so every user
 * shares one state.
 */
object SaveMainScreenSettingsSingleton {
    /**
     * The live list; callers change it in place, and nothing here synchronizes access.
     */
    val settingsList: MutableList<MainMenuSettingsModel.MainMenuSettingItemModel> = ArrayList()

    /**
     * Starts false.
     */
    var hasUnsavedValues: Boolean = false
}
