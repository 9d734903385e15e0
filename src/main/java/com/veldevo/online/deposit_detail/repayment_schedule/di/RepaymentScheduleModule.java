/*
 * Supplies the two dependencies of the repayment schedule feature: the network API is built from
 * NetworkRepository, and the paging repository is a Base wrapping that API, so the API must be
 * resolvable before the repository.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi;
import com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentScheduleModule {
    public final RepaymentScheduleApi provideRepaymentScheduleApi(NetworkRepository networkRepository) {
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        return networkRepository.createService(RepaymentScheduleApi.class);
    }

    public final RepaymentSchedulePagingRepository provideRepaymentSchedulePagingRepository(RepaymentScheduleApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // Each call creates a new Base instance.
        return new RepaymentSchedulePagingRepository.Base(api);
    }
}
