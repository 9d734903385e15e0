/*
 * Builds CreditBannerViewModel objects from four stored javax.inject providers. Each get call
 * draws one value from every provider and passes them, in a fixed order, to newInstance, which
 * invokes the view model constructor. create only wraps the providers, and newInstance accepts
 * ready values without involving any provider.
 */
package com.veldevo.online.deposit_detail.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.SaveLocalData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditBannerViewModel_Factory implements Provider<CreditBannerViewModel> {
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<SaveLocalData> saveLocalDataProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  public CreditBannerViewModel_Factory(Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<SaveLocalData> saveLocalDataProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
  }

  // Java evaluates the four get calls left to right. If one throws, the later providers are not
  // queried and no view model is built.
  @Override
  public CreditBannerViewModel get() {
    return newInstance(handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), saveLocalDataProvider.get());
  }

  public static CreditBannerViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<SaveLocalData> saveLocalDataProvider) {
    return new CreditBannerViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, saveLocalDataProvider);
  }

  // Passes its arguments straight to the constructor in the same order, with no null checks.
  // Because all four parameter types differ, a reordered call fails to compile.
  public static CreditBannerViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      SaveLocalData saveLocalData) {
    return new CreditBannerViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, saveLocalData);
  }
}
