/*
 * Supplies the main menu settings service by asking the network repository to build an
 * implementation of the MainMenuSettingsService interface.
 */
package com.veldevo.online.main.home.main_screen_settings.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.main_screen_settings.api.MainMenuSettingsService;

/**
 * Модуль для работы с настройками главного экрана
 */
public final class MainMenuSettingsModule {

    public final MainMenuSettingsService provideMainMenuSettingsService(NetworkRepository neRepository) {
        return neRepository.createService(MainMenuSettingsService.class);
    }
}
