/*
 * Wraps AccountDetailInformationProvideModule.provideApi in a Provider. get pulls a
 * NetworkRepository from the stored provider, hands it to the module, and rejects a null API
 * before returning it.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.api.AccountDetailInformationApi;

import javax.inject.Provider;

public final class AccountDetailInformationProvideModule_ProvideApiFactory implements Provider {
    private final AccountDetailInformationProvideModule module;
    /**
     * The field is a raw Provider, so its value arrives as Object and must be cast to
     * NetworkRepository in get.
     */
    private final Provider networkRepositoryProvider;

    public AccountDetailInformationProvideModule_ProvideApiFactory(AccountDetailInformationProvideModule module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    @Override
    public AccountDetailInformationApi get() {
        // Every call fetches a repository and builds a new API through the module; nothing is
        // cached here.
        return provideApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static AccountDetailInformationProvideModule_ProvideApiFactory create(AccountDetailInformationProvideModule module, Provider networkRepositoryProvider) {
        return new AccountDetailInformationProvideModule_ProvideApiFactory(module, networkRepositoryProvider);
    }

    public static AccountDetailInformationApi provideApi(AccountDetailInformationProvideModule instance, NetworkRepository networkRepository) {
        AccountDetailInformationApi api = instance.provideApi(networkRepository);
        // Throws NullPointerException if the module returned null, so callers of get never receive
        // a null API.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
