/*
 * Provider that assembles a CashbackDetailViewModel from six dependencies: settings, the cashback
 * service, device metrics, cloud request handling, analytics and dispatchers. The constructor only
 * stores the six providers. get resolves them in the order of the ViewModel constructor's
 * parameters and hands the instances to newInstance. create is a static form of the constructor.
 * newInstance can also be called directly with ready-made instances, which skips the providers
 * entirely.
 */
package com.veldevo.online.cashback.vm;

import com.veldevo.online.cashback.services.CashbackService;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.settingsRepository.SettingsRepository;

import javax.inject.Provider;

public final class CashbackDetailViewModel_Factory implements Provider<CashbackDetailViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CashbackService> cashbackServiceProvider;

  private final Provider<DeviceMetrics> deviceMetricsProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Storing the providers unresolved means that building the factory creates no dependencies; each
   * one is only created when get runs.
   */
  public CashbackDetailViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CashbackService> cashbackServiceProvider,
      Provider<DeviceMetrics> deviceMetricsProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashbackServiceProvider = cashbackServiceProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CashbackDetailViewModel get() {
    // All six providers are resolved again on every call, and a new CashbackDetailViewModel is
    // returned each time rather than a cached one.
    return newInstance(settingsRepositoryProvider.get(), cashbackServiceProvider.get(), deviceMetricsProvider.get(), handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static CashbackDetailViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CashbackService> cashbackServiceProvider,
      Provider<DeviceMetrics> deviceMetricsProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new CashbackDetailViewModel_Factory(settingsRepositoryProvider, cashbackServiceProvider, deviceMetricsProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  public static CashbackDetailViewModel newInstance(SettingsRepository settingsRepository,
      CashbackService cashbackService, DeviceMetrics deviceMetrics,
      HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    // Unlike the key factory, this step has no null check: whatever the providers returned goes
    // straight into the constructor.
    return new CashbackDetailViewModel(settingsRepository, cashbackService, deviceMetrics, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
