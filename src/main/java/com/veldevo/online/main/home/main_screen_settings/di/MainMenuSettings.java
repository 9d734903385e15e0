/*
 * Declares two bindings that expose the Base read and write implementations of the main screen
 * settings repository under their interface types.
 */
package com.veldevo.online.main.home.main_screen_settings.di;

import com.veldevo.online.core.localRepository.MainScreenSettingsRepository;

public interface MainMenuSettings {

    MainScreenSettingsRepository.ReadMainScreenSettings bindReadMainScreenSettings(MainScreenSettingsRepository.ReadMainScreenSettings.Base impl);

    MainScreenSettingsRepository.WriteMainScreenSettings bindWriteMainScreenSettings(MainScreenSettingsRepository.WriteMainScreenSettings.Base impl);

}
