package com.veldevo.online.di;

import com.veldevo.online.common_api.jobcheck.api.JobCheckApi;
import com.veldevo.online.core.network.NetworkRepository;

import dagger.Provides;

import kotlinx.coroutines.f0_2;

/**
 * Supplies the job-check API, built through the shared network repository.
 */
@dagger.Module
public final class JobCheckApiModule {
    @Provides
    public final JobCheckApi provideJobCheckService(NetworkRepository networkRepository) {
        // Fails fast with a named argument if Dagger hands in null.
        f0_2.n(networkRepository, "networkRepository");
        return networkRepository.createService(JobCheckApi.class);
    }
}
