/*
 * Provider that yields an AuthApi by taking a NetworkRepository from its provider on each get and
 * handing it to AuthModule. The static method gives the same result without an instance and throws
 * if the module returned null. Nothing is cached here.
 */
package com.veldevo.online.common_api.di;

import dagger.internal.Preconditions;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthApiFactory implements Provider {
    private final AuthModule module;
    private final Provider networkRepositoryProvider;

    public AuthModule_ProvideAuthApiFactory(AuthModule authModule, Provider provider) {
        this.module = authModule;
        this.networkRepositoryProvider = provider;
    }

    public static AuthModule_ProvideAuthApiFactory create(AuthModule authModule, Provider provider) {
        return new AuthModule_ProvideAuthApiFactory(authModule, provider);
    }

    @Override
    public AuthApi get() {
        // The provider is raw, so a value that is not a NetworkRepository fails here with a
        // ClassCastException.
        return provideAuthApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static AuthApi provideAuthApi(AuthModule authModule, NetworkRepository networkRepository) {
        AuthApi authApi = authModule.provideAuthApi(networkRepository);
        Preconditions.checkNotNullFromProvides(authApi);
        return authApi;
    }
}
