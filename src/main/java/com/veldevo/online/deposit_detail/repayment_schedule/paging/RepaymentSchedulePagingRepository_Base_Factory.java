/*
 * Provider that builds a fresh RepaymentSchedulePagingRepository.Base on every get() from an API
 * taken from apiProvider; newInstance lets callers build one directly with an API in hand.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.paging;

import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi;

import javax.inject.Provider;

public final class RepaymentSchedulePagingRepository_Base_Factory implements Provider {
    private final Provider apiProvider;

    public RepaymentSchedulePagingRepository_Base_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RepaymentSchedulePagingRepository.Base get() {
        return newInstance((RepaymentScheduleApi) this.apiProvider.get());
    }

    public static RepaymentSchedulePagingRepository_Base_Factory create(Provider apiProvider) {
        return new RepaymentSchedulePagingRepository_Base_Factory(apiProvider);
    }

    /**
     * No null check is done here, unlike the module's provides path.
     */
    public static RepaymentSchedulePagingRepository.Base newInstance(RepaymentScheduleApi api) {
        return new RepaymentSchedulePagingRepository.Base(api);
    }
}
