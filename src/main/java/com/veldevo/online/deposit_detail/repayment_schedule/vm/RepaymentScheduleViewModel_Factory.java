package com.veldevo.online.deposit_detail.repayment_schedule.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi;
import com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import f9.a_2;

/**
 * Builds RepaymentScheduleViewModel from seven providers, calling each provider again every time
 * get runs.
 */
public final class RepaymentScheduleViewModel_Factory implements a_2 {
    private final a_2 apiProvider;
    private final a_2 dataAnalyticsSystemRepositoryProvider;
    private final a_2 dispatchersProvider;
    private final a_2 handleCloudRequestProvider;
    private final a_2 jobCheckRepositoryProvider;
    private final a_2 manageResourceProvider;
    private final a_2 repaymentSchedulePagingRepositoryProvider;

    /**
     * Parameter order is not field order. Callers must pass cloud handler, dispatchers, analytics,
     * API, job check, paging repository and resource manager in that order.
     */
    public RepaymentScheduleViewModel_Factory(a_2 handleCloudRequestProvider, a_2 dispatchersProvider, a_2 dataAnalyticsSystemRepositoryProvider, a_2 apiProvider, a_2 jobCheckRepositoryProvider, a_2 repaymentSchedulePagingRepositoryProvider, a_2 manageResourceProvider) {
        this.handleCloudRequestProvider = handleCloudRequestProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.apiProvider = apiProvider;
        this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
        this.repaymentSchedulePagingRepositoryProvider = repaymentSchedulePagingRepositoryProvider;
        this.manageResourceProvider = manageResourceProvider;
    }

    @Override
    public RepaymentScheduleViewModel get() {
        // Each provider must yield the type it is cast to, or get throws ClassCastException.
        return newInstance((HandleCloudRequest) this.handleCloudRequestProvider.get(), (Dispatchers) this.dispatchersProvider.get(), (DataAnalyticsSystemRepository) this.dataAnalyticsSystemRepositoryProvider.get(), (RepaymentScheduleApi) this.apiProvider.get(), (JobCheckRepository) this.jobCheckRepositoryProvider.get(), (RepaymentSchedulePagingRepository) this.repaymentSchedulePagingRepositoryProvider.get(), (ManageResource) this.manageResourceProvider.get());
    }

    public static RepaymentScheduleViewModel_Factory create(a_2 handleCloudRequestProvider, a_2 dispatchersProvider, a_2 dataAnalyticsSystemRepositoryProvider, a_2 apiProvider, a_2 jobCheckRepositoryProvider, a_2 repaymentSchedulePagingRepositoryProvider, a_2 manageResourceProvider) {
        return new RepaymentScheduleViewModel_Factory(handleCloudRequestProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, apiProvider, jobCheckRepositoryProvider, repaymentSchedulePagingRepositoryProvider, manageResourceProvider);
    }

    /**
     * Argument order here must match the view model constructor exactly.
     */
    public static RepaymentScheduleViewModel newInstance(HandleCloudRequest handleCloudRequest, Dispatchers dispatchers, DataAnalyticsSystemRepository dataAnalyticsSystemRepository, RepaymentScheduleApi api, JobCheckRepository jobCheckRepository, RepaymentSchedulePagingRepository repaymentSchedulePagingRepository, ManageResource manageResource) {
        return new RepaymentScheduleViewModel(handleCloudRequest, dispatchers, dataAnalyticsSystemRepository, api, jobCheckRepository, repaymentSchedulePagingRepository, manageResource);
    }
}
