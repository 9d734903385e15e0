package com.veldevo.online.deposit_detail.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.SaveLocalData;

import f9.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditBannerViewModel_Factory implements a_2<CreditBannerViewModel> {
  private final a_2<HandleCloudRequest> handleCloudRequestProvider;

  private final a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  private final a_2<SaveLocalData> saveLocalDataProvider;

  public CreditBannerViewModel_Factory(a_2<HandleCloudRequest> handleCloudRequestProvider,
      a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      a_2<Dispatchers> dispatchersProvider, a_2<SaveLocalData> saveLocalDataProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
  }

  @Override
  public CreditBannerViewModel get() {
    // Arguments are read from the providers in constructor order, and each get call asks every
    // provider again.
    return newInstance(handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), saveLocalDataProvider.get());
  }

  public static CreditBannerViewModel_Factory create(
      a_2<HandleCloudRequest> handleCloudRequestProvider,
      a_2<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      a_2<Dispatchers> dispatchersProvider, a_2<SaveLocalData> saveLocalDataProvider) {
    return new CreditBannerViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, saveLocalDataProvider);
  }

  // Direct construction path that skips the providers, for callers that already hold the
  // dependencies.
  public static CreditBannerViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      SaveLocalData saveLocalData) {
    return new CreditBannerViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, saveLocalData);
  }
}
