/*
 * Builds the SettingsApi service by asking the shared NetworkRepository to create an
 * implementation of the SettingsApi interface.
 */
package com.veldevo.online.main.settings.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.settings.api.SettingsApi;

public final class SettingsModule {
    public final SettingsApi provideSettingsApi(NetworkRepository networkRepository) {
        return networkRepository.createService(SettingsApi.class);
    }
}
