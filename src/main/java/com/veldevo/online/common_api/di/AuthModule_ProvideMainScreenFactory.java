package com.veldevo.online.common_api.di;

import b2.e_2;

import com.veldevo.online.common_api.auth.MainScreenSettings;
import com.veldevo.online.core.network.NetworkRepository;

import f9.a_2;

/**
 * Injection factory for the main screen settings service. Each get() creates a new service instead
 * of reusing a cached instance.
 */
public final class AuthModule_ProvideMainScreenFactory implements a_2 {
    private final AuthModule module;
    private final a_2 networkRepositoryProvider;

    public AuthModule_ProvideMainScreenFactory(AuthModule authModule, a_2 provider) {
        this.module = authModule;
        this.networkRepositoryProvider = provider;
    }

    public static AuthModule_ProvideMainScreenFactory create(AuthModule authModule, a_2 provider) {
        return new AuthModule_ProvideMainScreenFactory(authModule, provider);
    }

    @Override
    public MainScreenSettings get() {
        return provideMainScreen(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static MainScreenSettings provideMainScreen(AuthModule authModule, NetworkRepository networkRepository) {
        MainScreenSettings mainScreenSettings = authModule.provideMainScreen(networkRepository);
        // Rejects a null result from the module before returning it.
        e_2.f(mainScreenSettings);
        return mainScreenSettings;
    }
}
