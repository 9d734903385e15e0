/*
 * Hands out a SettingsApi on each get by taking a NetworkRepository from its provider and passing
 * it to SettingsModule.provideSettingsApi. The static provideSettingsApi makes that call and
 * rejects a null result through Dagger's Preconditions, so a missing service fails when it is
 * created, not later when it is used.
 */
package com.veldevo.online.main.settings.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.settings.api.SettingsApi;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsApiFactory implements Provider {
    private final SettingsModule module;
    /**
     * This is a raw Provider, so get casts its result to NetworkRepository; a provider of any
     * other type fails there with ClassCastException.
     */
    private final Provider networkRepositoryProvider;

    public SettingsModule_ProvideSettingsApiFactory(SettingsModule settingsModule, Provider provider) {
        this.module = settingsModule;
        this.networkRepositoryProvider = provider;
    }

    public static SettingsModule_ProvideSettingsApiFactory create(SettingsModule settingsModule, Provider provider) {
        return new SettingsModule_ProvideSettingsApiFactory(settingsModule, provider);
    }

    public static SettingsApi provideSettingsApi(SettingsModule settingsModule, NetworkRepository networkRepository) {
        SettingsApi provideSettingsApi = settingsModule.provideSettingsApi(networkRepository);
        Preconditions.checkNotNullFromProvides(provideSettingsApi);
        return provideSettingsApi;
    }

    @Override
    public SettingsApi get() {
        return provideSettingsApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }
}
