package com.veldevo.online.di;

import b2.e_2;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.internet.Service;

import f9.a_2;

/**
 * Provider for the financial analysis Service; it does no caching of its own.
 */
public final class Module_ProvideFinancialAnalysisServiceFactory implements a_2 {
    private final Module module;
    private final a_2 networkRepositoryProvider;

    public Module_ProvideFinancialAnalysisServiceFactory(Module module, a_2 networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static Module_ProvideFinancialAnalysisServiceFactory create(Module module, a_2 networkRepositoryProvider) {
        return new Module_ProvideFinancialAnalysisServiceFactory(module, networkRepositoryProvider);
    }

    @Override
    public Service get() {
        // Resolves the network repository now and asks the module for a new service.
        return provideFinancialAnalysisService(module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static Service provideFinancialAnalysisService(Module module, NetworkRepository networkRepository) {
        Service provideFinancialAnalysisService = module.provideFinancialAnalysisService(networkRepository);
        // A null return from the module fails here, not later at an injection site.
        e_2.f(provideFinancialAnalysisService);
        return provideFinancialAnalysisService;
    }
}
