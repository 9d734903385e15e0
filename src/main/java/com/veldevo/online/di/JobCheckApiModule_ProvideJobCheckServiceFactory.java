/*
 * Provider that produces a JobCheckApi: on every call, get() pulls a NetworkRepository from its
 * dependency provider, hands it to JobCheckApiModule.provideJobCheckService and returns the result
 * only after a null check.
 */
package com.veldevo.online.di;

import dagger.internal.Preconditions;

import com.veldevo.online.common_api.jobcheck.api.JobCheckApi;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class JobCheckApiModule_ProvideJobCheckServiceFactory implements Provider {
    private final JobCheckApiModule module;
    private final Provider networkRepositoryProvider;

    public JobCheckApiModule_ProvideJobCheckServiceFactory(JobCheckApiModule module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static JobCheckApiModule_ProvideJobCheckServiceFactory create(JobCheckApiModule module, Provider networkRepositoryProvider) {
        return new JobCheckApiModule_ProvideJobCheckServiceFactory(module, networkRepositoryProvider);
    }

    @Override
    public JobCheckApi get() {
        // The raw Provider's value is cast to NetworkRepository, so a provider yielding another
        // type fails here with ClassCastException.
        return provideJobCheckService(module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static JobCheckApi provideJobCheckService(JobCheckApiModule module, NetworkRepository networkRepository) {
        JobCheckApi provideJobCheckService = module.provideJobCheckService(networkRepository);
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null JobCheckApi.
        Preconditions.checkNotNullFromProvides(provideJobCheckService);
        return provideJobCheckService;
    }
}
