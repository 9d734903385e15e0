/*
 * Provider for SecurityApi that delegates to SecurityModule.provideSecurityApi, using a
 * NetworkRepository taken from its provider. The static method can also be called directly without
 * a factory instance.
 */
package com.veldevo.online.security.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.security.internet.SecurityApi;

import javax.inject.Provider;

public final class SecurityModule_ProvideSecurityApiFactory implements Provider {
    private final Provider networkRepositoryProvider;
    private final SecurityModule module;

    public SecurityModule_ProvideSecurityApiFactory(SecurityModule securityModule, Provider networkRepositoryProvider) {
        this.module = securityModule;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static SecurityModule_ProvideSecurityApiFactory create(SecurityModule securityModule, Provider networkRepositoryProvider) {
        return new SecurityModule_ProvideSecurityApiFactory(securityModule, networkRepositoryProvider);
    }

    public static SecurityApi provideSecurityApi(SecurityModule securityModule, NetworkRepository networkRepository) {
        SecurityApi securityApi = securityModule.provideSecurityApi(networkRepository);
        // Dagger's check throws NullPointerException if the module method returned null, since a
        // provided value may not be null.
        Preconditions.checkNotNullFromProvides(securityApi);
        return securityApi;
    }

    @Override
    public SecurityApi get() {
        // Each get() fetches a NetworkRepository and asks the module for a fresh result; nothing
        // is cached here.
        return provideSecurityApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }
}
