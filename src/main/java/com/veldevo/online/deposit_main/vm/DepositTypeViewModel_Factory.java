/*
 * Builds DepositTypeViewModel instances from six providers captured at construction. create stores
 * them without resolving any, and each get() resolves all six in constructor order, casts them and
 * passes them to newInstance, which calls the constructor. Every get() returns a new view model;
 * sharing of dependencies depends only on how each provider is scoped.
 */
package com.veldevo.online.deposit_main.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.deposit_main.api.DepositCreditService;
import com.veldevo.online.deposit_main.communication.DepositTypeCommunication;

import javax.inject.Provider;

public final class DepositTypeViewModel_Factory implements Provider {
  /**
   * Device metrics come first in every argument list, ahead of the service, unlike the other view
   * model factories in this package.
   */
  private final Provider metricsProvider;

  private final Provider depositCreditServiceProvider;

  private final Provider depositTypeCommunicationProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider dispatchersProvider;

  /**
   * All six parameters are raw Provider, so a reordered call still compiles; the casts in get()
   * are the first place a wrong type is caught.
   */
  public DepositTypeViewModel_Factory(Provider metricsProvider,
      Provider depositCreditServiceProvider,
      Provider depositTypeCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
    this.metricsProvider = metricsProvider;
    this.depositCreditServiceProvider = depositCreditServiceProvider;
    this.depositTypeCommunicationProvider = depositTypeCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DepositTypeViewModel get() {
    // One get() per provider per call, in argument order; a provider that throws stops the build
    // before later providers are resolved or the constructor runs.
    return newInstance((DeviceMetrics) metricsProvider.get(), (DepositCreditService) depositCreditServiceProvider.get(), (DepositTypeCommunication) depositTypeCommunicationProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static DepositTypeViewModel_Factory create(Provider metricsProvider,
      Provider depositCreditServiceProvider,
      Provider depositTypeCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
    return new DepositTypeViewModel_Factory(metricsProvider, depositCreditServiceProvider, depositTypeCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Typed counterpart of get(); the six declared types all differ, so a swapped argument is
   * rejected at compile time here.
   */
  public static DepositTypeViewModel newInstance(DeviceMetrics metrics,
      DepositCreditService depositCreditService, DepositTypeCommunication depositTypeCommunication,
      HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new DepositTypeViewModel(metrics, depositCreditService, depositTypeCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
