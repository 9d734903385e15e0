/*
 * Builds FinancialAnalysisSubcategoriesViewModel instances from five injected providers. Each
 * get() call pulls one value from every provider and hands them to newInstance, which passes them
 * unchanged to the constructor. Whether a dependency is shared or freshly made is decided by its
 * provider, not here. create is a static equivalent of the public constructor. newInstance lets
 * callers build the view model directly from ready dependencies.
 */
package com.veldevo.online.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.ExceptionMapper;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.internet.pagination.FinancialAnalyticsPagingRepository;

import javax.inject.Provider;

public final class FinancialAnalysisSubcategoriesViewModel_Factory implements Provider<FinancialAnalysisSubcategoriesViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FinancialAnalyticsPagingRepository> financialAnalyticsPagingRepositoryProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public FinancialAnalysisSubcategoriesViewModel_Factory(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FinancialAnalyticsPagingRepository> financialAnalyticsPagingRepositoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.financialAnalyticsPagingRepositoryProvider = financialAnalyticsPagingRepositoryProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public FinancialAnalysisSubcategoriesViewModel get() {
    // A new view model is returned on every call, because this factory keeps no cached instance.
    // All five parameter types differ, so a misordered argument list fails to compile rather than
    // passing a value to the wrong parameter.
    return newInstance(handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), financialAnalyticsPagingRepositoryProvider.get(), exceptionMapperProvider.get());
  }

  public static FinancialAnalysisSubcategoriesViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FinancialAnalyticsPagingRepository> financialAnalyticsPagingRepositoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    // Performs no checks on the providers; a null provider only fails later, when get()
    // dereferences it.
    return new FinancialAnalysisSubcategoriesViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, financialAnalyticsPagingRepositoryProvider, exceptionMapperProvider);
  }

  public static FinancialAnalysisSubcategoriesViewModel newInstance(
      HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      FinancialAnalyticsPagingRepository financialAnalyticsPagingRepository,
      ExceptionMapper exceptionMapper) {
    // No null checks are made here, so the view model receives exactly the references passed in.
    return new FinancialAnalysisSubcategoriesViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, financialAnalyticsPagingRepository, exceptionMapper);
  }
}
