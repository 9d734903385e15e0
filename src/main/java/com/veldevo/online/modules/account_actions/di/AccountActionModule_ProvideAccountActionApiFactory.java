/*
 * Provider that yields an AccountActionApi. It pulls a NetworkRepository from its provider and
 * passes it to AccountActionModule.provideAccountActionApi. The static provideAccountActionApi
 * wraps that module call with a non-null check, so a null result fails here rather than in a later
 * caller. create() and the constructor only store the module and the provider.
 */
package com.veldevo.online.modules.account_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_actions.api.AccountActionApi;

import javax.inject.Provider;

public final class AccountActionModule_ProvideAccountActionApiFactory implements Provider {
    private final AccountActionModule module;
    /**
     * Raw Provider, so get() has to cast its value to NetworkRepository; a value of another type
     * throws ClassCastException.
     */
    private final Provider networkRepositoryProvider;

    public AccountActionModule_ProvideAccountActionApiFactory(AccountActionModule accountActionModule, Provider networkRepositoryProvider) {
        this.module = accountActionModule;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static AccountActionModule_ProvideAccountActionApiFactory create(AccountActionModule accountActionModule, Provider networkRepositoryProvider) {
        return new AccountActionModule_ProvideAccountActionApiFactory(accountActionModule, networkRepositoryProvider);
    }

    public static AccountActionApi provideAccountActionApi(AccountActionModule accountActionModule, NetworkRepository networkRepository) {
        AccountActionApi provideAccountActionApi = accountActionModule.provideAccountActionApi(networkRepository);
        // Throws straight away if the module method returned null, rather than passing null on to
        // whatever depends on the api.
        Preconditions.checkNotNullFromProvides(provideAccountActionApi);
        return provideAccountActionApi;
    }

    @Override
    public AccountActionApi get() {
        // The repository is looked up again on each get(), and the module builds a new service
        // through it each time.
        return provideAccountActionApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }
}
