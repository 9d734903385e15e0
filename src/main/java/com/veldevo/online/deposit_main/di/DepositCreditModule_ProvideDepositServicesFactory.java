/*
 * Provider of DepositCreditService that pairs a DepositCreditModule with a provider of
 * NetworkRepository. get fetches a repository, then the static provideDepositServices delegates to
 * the module and checks the result.
 */
package com.veldevo.online.deposit_main.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.deposit_main.api.DepositCreditService;

import javax.inject.Provider;

public final class DepositCreditModule_ProvideDepositServicesFactory implements Provider {
    private final DepositCreditModule module;
    /**
     * Untyped Provider, so get casts its result to NetworkRepository and an object of another type
     * fails there with ClassCastException.
     */
    private final Provider networkRepositoryProvider;

    public DepositCreditModule_ProvideDepositServicesFactory(DepositCreditModule module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static DepositCreditModule_ProvideDepositServicesFactory create(DepositCreditModule module, Provider networkRepositoryProvider) {
        return new DepositCreditModule_ProvideDepositServicesFactory(module, networkRepositoryProvider);
    }

    @Override
    public DepositCreditService get() {
        // Nothing is cached here: each get requests a repository again and asks the module for a
        // new service.
        return provideDepositServices(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    /**
     * The result is checked by Preconditions.checkNotNullFromProvides before return. A creation that returns null is not passed on
     * silently.
     */
    public static DepositCreditService provideDepositServices(DepositCreditModule module, NetworkRepository networkRepository) {
        DepositCreditService depositCreditService = module.provideDepositServices(networkRepository);
        Preconditions.checkNotNullFromProvides(depositCreditService);
        return depositCreditService;
    }
}
