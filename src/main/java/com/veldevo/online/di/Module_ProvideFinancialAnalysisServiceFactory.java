/*
 * Provider of the financial analysis Service: each time get() runs, it reads a NetworkRepository
 * from its provider, forwards it to Module.provideFinancialAnalysisService, and returns the
 * created service after checking that it is not null.
 */
package com.veldevo.online.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.internet.Service;

import javax.inject.Provider;

public final class Module_ProvideFinancialAnalysisServiceFactory implements Provider {
    private final Module module;
    private final Provider networkRepositoryProvider;

    public Module_ProvideFinancialAnalysisServiceFactory(Module module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static Module_ProvideFinancialAnalysisServiceFactory create(Module module, Provider networkRepositoryProvider) {
        return new Module_ProvideFinancialAnalysisServiceFactory(module, networkRepositoryProvider);
    }

    @Override
    public Service get() {
        // Casting the raw provider's value assumes it yields a NetworkRepository; any other type
        // throws ClassCastException.
        return provideFinancialAnalysisService(module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static Service provideFinancialAnalysisService(Module module, NetworkRepository networkRepository) {
        Service provideFinancialAnalysisService = module.provideFinancialAnalysisService(networkRepository);
        Preconditions.checkNotNullFromProvides(provideFinancialAnalysisService);
        return provideFinancialAnalysisService;
    }
}
