/*
 * Provider for CreditOnlineApi that holds the module instance and a NetworkRepository provider
 * given at construction. Each get takes a repository from that provider and calls the module's
 * provideCreditOnline. The result goes through checkNotNullFromProvides, which throws if the
 * module returns null. Nothing is cached here, so each get asks the repository for a new service.
 */
package com.veldevo.online.credit.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.credit.api.CreditOnlineApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineCreditModule_ProvideCreditOnlineFactory implements Provider<CreditOnlineApi> {
    private final OnlineCreditModule module;
    private final Provider<NetworkRepository> networkRepositoryProvider;

    public OnlineCreditModule_ProvideCreditOnlineFactory(OnlineCreditModule module, Provider<NetworkRepository> networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    @Override
    public CreditOnlineApi get() {
        // The repository is fetched per call, so whether the same repository is reused is up to
        // that provider's scope.
        return provideCreditOnline(this.module, this.networkRepositoryProvider.get());
    }

    public static OnlineCreditModule_ProvideCreditOnlineFactory create(OnlineCreditModule module, Provider<NetworkRepository> networkRepositoryProvider) {
        return new OnlineCreditModule_ProvideCreditOnlineFactory(module, networkRepositoryProvider);
    }

    public static CreditOnlineApi provideCreditOnline(OnlineCreditModule instance, NetworkRepository networkRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideCreditOnline(networkRepository));
    }
}
