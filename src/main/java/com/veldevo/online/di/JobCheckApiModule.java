/*
 * Supplies the JobCheckApi to the dependency graph by asking the injected NetworkRepository to
 * create a service for the JobCheckApi interface, after rejecting a null repository.
 */
package com.veldevo.online.di;

import com.veldevo.online.common_api.jobcheck.api.JobCheckApi;
import com.veldevo.online.core.network.NetworkRepository;

import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@dagger.Module
public final class JobCheckApiModule {
    @Provides
    public final JobCheckApi provideJobCheckService(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(JobCheckApi.class);
    }
}
