/*
 * Builds RepaymentScheduleHistoryViewModel from four Provider instances: get() resolves each
 * provider once per call, casts the result to the expected type and hands them to the constructor
 * in a fixed order. Each get() call thus yields a new view model, while whether the dependencies
 * themselves are new depends on the providers passed in. newInstance is the direct path when the
 * four dependencies are already at hand.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository;

import javax.inject.Provider;

public final class RepaymentScheduleHistoryViewModel_Factory implements Provider {
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider handleCloudRequestProvider;
    private final Provider repaymentSchedulePagingRepositoryProvider;

    /**
     * Argument order is dispatchers, then handleCloudRequest, then analytics, then paging
     * repository; the sibling RepaymentScheduleViewModel_Factory takes handleCloudRequest first,
     * so wiring by position must follow each factory's own order. Since all parameters are raw
     * Provider, a swap compiles and only fails as a ClassCastException in get().
     */
    public RepaymentScheduleHistoryViewModel_Factory(Provider dispatchersProvider, Provider handleCloudRequestProvider, Provider dataAnalyticsSystemRepositoryProvider, Provider repaymentSchedulePagingRepositoryProvider2) {
        this.dispatchersProvider = dispatchersProvider;
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.repaymentSchedulePagingRepositoryProvider = repaymentSchedulePagingRepositoryProvider2;
    }

    @Override
    public RepaymentScheduleHistoryViewModel get() {
        return newInstance((Dispatchers) this.dispatchersProvider.get(), (HandleCloudRequest) this.handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) this.dataAnalyticsSystemRepositoryProvider.get(), (RepaymentSchedulePagingRepository) this.repaymentSchedulePagingRepositoryProvider.get());
    }

    public static RepaymentScheduleHistoryViewModel_Factory create(Provider dispatchersProvider, Provider handleCloudRequestProvider, Provider dataAnalyticsSystemRepositoryProvider, Provider repaymentSchedulePagingRepositoryProvider2) {
        return new RepaymentScheduleHistoryViewModel_Factory(dispatchersProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, repaymentSchedulePagingRepositoryProvider2);
    }

    public static RepaymentScheduleHistoryViewModel newInstance(Dispatchers dispatchers, HandleCloudRequest handleCloudRequest, DataAnalyticsSystemRepository dataAnalyticsSystemRepository, RepaymentSchedulePagingRepository repaymentSchedulePagingRepository) {
        return new RepaymentScheduleHistoryViewModel(dispatchers, handleCloudRequest, dataAnalyticsSystemRepository, repaymentSchedulePagingRepository);
    }
}
