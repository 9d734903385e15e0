/*
 * Builds FinancialAnalysisViewModel instances from five providers. Each get() call resolves every
 * provider once, in the order handleCloudRequest, dispatchers, dataAnalyticsSystemRepository,
 * service, dataMetaJoinerRepository. It then hands the values to newInstance, which forwards them
 * unchanged to the constructor. Here dispatchers comes before the analytics repository, unlike the
 * subcategories factory, so argument lists cannot be copied between the two.
 */
package com.veldevo.online.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.internet.Service;
import com.veldevo.online.repository.DataMetaJoinerRepository;

import javax.inject.Provider;

public final class FinancialAnalysisViewModel_Factory implements Provider<FinancialAnalysisViewModel> {
  /**
   * Providers are held instead of their values, so nothing is resolved until get() runs.
   */
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Service> serviceProvider;

  private final Provider<DataMetaJoinerRepository> dataMetaJoinerRepositoryProvider;

  public FinancialAnalysisViewModel_Factory(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Service> serviceProvider,
      Provider<DataMetaJoinerRepository> dataMetaJoinerRepositoryProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.dataMetaJoinerRepositoryProvider = dataMetaJoinerRepositoryProvider;
  }

  @Override
  public FinancialAnalysisViewModel get() {
    // Every call returns a new FinancialAnalysisViewModel, because this factory caches nothing.
    return newInstance(handleCloudRequestProvider.get(), dispatchersProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), serviceProvider.get(), dataMetaJoinerRepositoryProvider.get());
  }

  public static FinancialAnalysisViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Service> serviceProvider,
      Provider<DataMetaJoinerRepository> dataMetaJoinerRepositoryProvider) {
    return new FinancialAnalysisViewModel_Factory(handleCloudRequestProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, serviceProvider, dataMetaJoinerRepositoryProvider);
  }

  public static FinancialAnalysisViewModel newInstance(HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers, DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
      Service service, DataMetaJoinerRepository dataMetaJoinerRepository) {
    // The five parameter types are distinct, so a reordered argument list fails to compile instead
    // of silently swapping dependencies.
    return new FinancialAnalysisViewModel(handleCloudRequest, dispatchers, dataAnalyticsSystemRepository, service, dataMetaJoinerRepository);
  }
}
