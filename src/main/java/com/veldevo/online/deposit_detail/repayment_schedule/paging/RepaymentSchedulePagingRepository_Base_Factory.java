package com.veldevo.online.deposit_detail.repayment_schedule.paging;

import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi;

import f9.a_2;

/**
 * Builds Base directly, skipping the module method.
 */
public final class RepaymentSchedulePagingRepository_Base_Factory implements a_2 {
    private final a_2 apiProvider;

    public RepaymentSchedulePagingRepository_Base_Factory(a_2 apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaymentSchedulePagingRepository.Base get() {
        // Each call creates a new Base instance.
        return newInstance((RepaymentScheduleApi) this.apiProvider.get());
    }

    public static RepaymentSchedulePagingRepository_Base_Factory create(a_2 apiProvider) {
        return new RepaymentSchedulePagingRepository_Base_Factory(apiProvider);
    }

    public static RepaymentSchedulePagingRepository.Base newInstance(RepaymentScheduleApi api) {
        return new RepaymentSchedulePagingRepository.Base(api);
    }
}
