/*
 * Builds RepaymentScheduleViewModel from seven Provider instances: get() resolves each provider
 * once per call, casts each result to its expected type and passes them to the constructor in the
 * order handleCloudRequest, dispatchers, analytics, api, job check repository, paging repository,
 * resources. A new view model comes from every get(); newInstance skips the providers when the
 * seven dependencies are already built.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi;
import com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import javax.inject.Provider;

public final class RepaymentScheduleViewModel_Factory implements Provider {
    /**
     * Fields are declared alphabetically, but the constructor, create and newInstance all take
     * them in the view model constructor's order, so edits must follow the parameter list, not the
     * field list.
     */
    private final Provider apiProvider;
    private final Provider dataAnalyticsSystemRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider handleCloudRequestProvider;
    private final Provider jobCheckRepositoryProvider;
    private final Provider manageResourceProvider;
    private final Provider repaymentSchedulePagingRepositoryProvider;

    public RepaymentScheduleViewModel_Factory(Provider handleCloudRequestProvider, Provider dispatchersProvider, Provider dataAnalyticsSystemRepositoryProvider, Provider apiProvider, Provider jobCheckRepositoryProvider, Provider repaymentSchedulePagingRepositoryProvider, Provider manageResourceProvider) {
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
        // Every provider is raw, so one wired to the wrong slot compiles and fails only here with
        // ClassCastException; Java evaluates the arguments left to right, so
        // handleCloudRequestProvider is resolved first and manageResourceProvider last.
        return newInstance((HandleCloudRequest) this.handleCloudRequestProvider.get(), (Dispatchers) this.dispatchersProvider.get(), (DataAnalyticsSystemRepository) this.dataAnalyticsSystemRepositoryProvider.get(), (RepaymentScheduleApi) this.apiProvider.get(), (JobCheckRepository) this.jobCheckRepositoryProvider.get(), (RepaymentSchedulePagingRepository) this.repaymentSchedulePagingRepositoryProvider.get(), (ManageResource) this.manageResourceProvider.get());
    }

    /**
     * Same order as the constructor; the sibling history factory takes dispatchers before
     * handleCloudRequest, so copying wiring between the two needs care.
     */
    public static RepaymentScheduleViewModel_Factory create(Provider handleCloudRequestProvider, Provider dispatchersProvider, Provider dataAnalyticsSystemRepositoryProvider, Provider apiProvider, Provider jobCheckRepositoryProvider, Provider repaymentSchedulePagingRepositoryProvider, Provider manageResourceProvider) {
        return new RepaymentScheduleViewModel_Factory(handleCloudRequestProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, apiProvider, jobCheckRepositoryProvider, repaymentSchedulePagingRepositoryProvider, manageResourceProvider);
    }

    public static RepaymentScheduleViewModel newInstance(HandleCloudRequest handleCloudRequest, Dispatchers dispatchers, DataAnalyticsSystemRepository dataAnalyticsSystemRepository, RepaymentScheduleApi api, JobCheckRepository jobCheckRepository, RepaymentSchedulePagingRepository repaymentSchedulePagingRepository, ManageResource manageResource) {
        return new RepaymentScheduleViewModel(handleCloudRequest, dispatchers, dataAnalyticsSystemRepository, api, jobCheckRepository, repaymentSchedulePagingRepository, manageResource);
    }
}
