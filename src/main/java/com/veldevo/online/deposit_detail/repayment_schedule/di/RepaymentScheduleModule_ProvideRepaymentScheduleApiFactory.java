/*
 * Dagger Provider for RepaymentScheduleApi: each get() fetches a NetworkRepository from the
 * upstream provider, asks the module to create the API and rejects a null result. The static
 * provideRepaymentScheduleApi is the shared path, so callers that already hold a NetworkRepository
 * can skip the Provider.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi;

import javax.inject.Provider;

public final class RepaymentScheduleModule_ProvideRepaymentScheduleApiFactory implements Provider {
    private final RepaymentScheduleModule module;
    private final Provider networkRepositoryProvider;

    public RepaymentScheduleModule_ProvideRepaymentScheduleApiFactory(RepaymentScheduleModule module, Provider networkRepositoryProvider) {
        this.module = module;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    @Override
    public RepaymentScheduleApi get() {
        // The cast is unchecked: an upstream provider that yields another type fails here with
        // ClassCastException.
        return provideRepaymentScheduleApi(this.module, (NetworkRepository) this.networkRepositoryProvider.get());
    }

    public static RepaymentScheduleModule_ProvideRepaymentScheduleApiFactory create(RepaymentScheduleModule module, Provider networkRepositoryProvider) {
        return new RepaymentScheduleModule_ProvideRepaymentScheduleApiFactory(module, networkRepositoryProvider);
    }

    public static RepaymentScheduleApi provideRepaymentScheduleApi(RepaymentScheduleModule instance, NetworkRepository networkRepository) {
        RepaymentScheduleApi provideRepaymentScheduleApi = instance.provideRepaymentScheduleApi(networkRepository);
        // Throws NullPointerException if the module returned null, since a provides method may not
        // yield null.
        Preconditions.checkNotNullFromProvides(provideRepaymentScheduleApi);
        return provideRepaymentScheduleApi;
    }
}
