/*
 * Dagger Provider for RepaymentSchedulePagingRepository: each get() takes an API from apiProvider,
 * lets the module wrap it and rejects a null result. The static
 * provideRepaymentSchedulePagingRepository does the same work for callers that already hold an API
 * instance.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.di;

import dagger.internal.Preconditions;

import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi;
import com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository;

import javax.inject.Provider;

public final class RepaymentScheduleModule_ProvideRepaymentSchedulePagingRepositoryFactory implements Provider {
    private final Provider apiProvider;
    private final RepaymentScheduleModule module;

    public RepaymentScheduleModule_ProvideRepaymentSchedulePagingRepositoryFactory(RepaymentScheduleModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaymentSchedulePagingRepository get() {
        // The cast is unchecked: a provider wired to another type fails here with
        // ClassCastException.
        return provideRepaymentSchedulePagingRepository(this.module, (RepaymentScheduleApi) this.apiProvider.get());
    }

    public static RepaymentScheduleModule_ProvideRepaymentSchedulePagingRepositoryFactory create(RepaymentScheduleModule module, Provider apiProvider) {
        return new RepaymentScheduleModule_ProvideRepaymentSchedulePagingRepositoryFactory(module, apiProvider);
    }

    public static RepaymentSchedulePagingRepository provideRepaymentSchedulePagingRepository(RepaymentScheduleModule instance, RepaymentScheduleApi api) {
        RepaymentSchedulePagingRepository provideRepaymentSchedulePagingRepository = instance.provideRepaymentSchedulePagingRepository(api);
        // Throws NullPointerException if the module returned null, since a provides method may not
        // yield null.
        Preconditions.checkNotNullFromProvides(provideRepaymentSchedulePagingRepository);
        return provideRepaymentSchedulePagingRepository;
    }
}
