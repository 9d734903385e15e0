package com.veldevo.online.di;

import b2.e_2;

import com.veldevo.online.common_api.jobcheck.api.JobCheckApi;
import com.veldevo.online.core.network.NetworkRepository;

import f9.a_2;

/**
 * Provider for JobCheckApi that resolves the network repository lazily on each get.
 */
public final class JobCheckApiModule_ProvideJobCheckServiceFactory implements a_2 {
    private final JobCheckApiModule module;
    private final a_2 networkRepositoryProvider;

    public JobCheckApiModule_ProvideJobCheckServiceFactory(JobCheckApiModule module, a_2 networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static JobCheckApiModule_ProvideJobCheckServiceFactory create(JobCheckApiModule module, a_2 networkRepositoryProvider) {
        return new JobCheckApiModule_ProvideJobCheckServiceFactory(module, networkRepositoryProvider);
    }

    @Override
    public JobCheckApi get() {
        // A new service is created on every call, because this factory caches nothing.
        return provideJobCheckService(module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    /**
     * Static entry point so a component can call the module without the provider.
     */
    public static JobCheckApi provideJobCheckService(JobCheckApiModule module, NetworkRepository networkRepository) {
        JobCheckApi provideJobCheckService = module.provideJobCheckService(networkRepository);
        // The result is checked before it is returned, because a provides method must not yield
        // null.
        e_2.f(provideJobCheckService);
        return provideJobCheckService;
    }
}
