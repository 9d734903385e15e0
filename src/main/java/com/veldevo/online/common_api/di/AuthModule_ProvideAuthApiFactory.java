package com.veldevo.online.common_api.di;

import b2.e_2;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.network.NetworkRepository;

import f9.a_2;

/**
 * Injection factory. Each get() pulls the repository from the provider and builds a new service
 * instance rather than caching one.
 */
public final class AuthModule_ProvideAuthApiFactory implements a_2 {
    private final AuthModule module;
    private final a_2 networkRepositoryProvider;

    public AuthModule_ProvideAuthApiFactory(AuthModule authModule, a_2 provider) {
        this.module = authModule;
        this.networkRepositoryProvider = provider;
    }

    public static AuthModule_ProvideAuthApiFactory create(AuthModule authModule, a_2 provider) {
        return new AuthModule_ProvideAuthApiFactory(authModule, provider);
    }

    @Override
    public AuthApi get() {
        return provideAuthApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static AuthApi provideAuthApi(AuthModule authModule, NetworkRepository networkRepository) {
        AuthApi authApi = authModule.provideAuthApi(networkRepository);
        // Rejects a null result from the module before returning it.
        e_2.f(authApi);
        return authApi;
    }
}
