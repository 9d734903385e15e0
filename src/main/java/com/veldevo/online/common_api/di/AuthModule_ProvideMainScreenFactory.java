/*
 * Provider that builds MainScreenSettings on each get: it asks its provider for a
 * NetworkRepository, passes it to AuthModule and checks the result is not null. The static method
 * repeats this without needing a factory instance, and no value is kept between calls.
 */
package com.veldevo.online.common_api.di;

import dagger.internal.Preconditions;

import com.veldevo.online.common_api.auth.MainScreenSettings;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class AuthModule_ProvideMainScreenFactory implements Provider {
    private final AuthModule module;
    private final Provider networkRepositoryProvider;

    public AuthModule_ProvideMainScreenFactory(AuthModule authModule, Provider provider) {
        this.module = authModule;
        this.networkRepositoryProvider = provider;
    }

    public static AuthModule_ProvideMainScreenFactory create(AuthModule authModule, Provider provider) {
        return new AuthModule_ProvideMainScreenFactory(authModule, provider);
    }

    @Override
    public MainScreenSettings get() {
        // The provider is raw, so the cast fails at runtime if it supplies anything other than a
        // NetworkRepository.
        return provideMainScreen(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static MainScreenSettings provideMainScreen(AuthModule authModule, NetworkRepository networkRepository) {
        MainScreenSettings mainScreenSettings = authModule.provideMainScreen(networkRepository);
        Preconditions.checkNotNullFromProvides(mainScreenSettings);
        return mainScreenSettings;
    }
}
