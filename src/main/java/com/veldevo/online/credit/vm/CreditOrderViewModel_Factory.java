/*
 * Builds CreditOrderViewModel instances from six dependency providers. An instance keeps the
 * providers and resolves each of them again on every get call, so whether a dependency is shared
 * or freshly made is decided by its provider, not by this class. The static create wraps a set of
 * providers in a new factory. The static newInstance constructs the view model directly from
 * dependencies that are already resolved. Because get delegates to newInstance, both paths build
 * the model through the same constructor call.
 */
package com.veldevo.online.credit.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.credit.api.CreditOnlineApi;
import com.veldevo.online.credit.communication.CreditTypesCommunication;

import javax.inject.Provider;

/**
 * Every provider field is raw-typed, so the pairing of fields to constructor parameters is checked
 * only by the casts in get.
 */
public final class CreditOrderViewModel_Factory implements Provider {
  private final Provider handleCloudRequestProvider;

  private final Provider dispatchersProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider creditOnlineApiProvider;

  private final Provider creditTypesCommunicationProvider;

  private final Provider settingsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public CreditOrderViewModel_Factory(Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider creditOnlineApiProvider,
      Provider creditTypesCommunicationProvider,
      Provider settingsRepositoryProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.creditOnlineApiProvider = creditOnlineApiProvider;
    this.creditTypesCommunicationProvider = creditTypesCommunicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CreditOrderViewModel get() {
    // The providers are raw-typed, so each result is cast. A provider bound to the wrong type
    // compiles but fails here with ClassCastException. The arguments are resolved left to right,
    // in constructor parameter order.
    return newInstance((HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (CreditOnlineApi) creditOnlineApiProvider.get(), (CreditTypesCommunication) creditTypesCommunicationProvider.get(), (SettingsRepository) settingsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a cached one, unlike the key factory, which
   * shares a single instance.
   */
  public static CreditOrderViewModel_Factory create(
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider creditOnlineApiProvider,
      Provider creditTypesCommunicationProvider,
      Provider settingsRepositoryProvider) {
    return new CreditOrderViewModel_Factory(handleCloudRequestProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, creditOnlineApiProvider, creditTypesCommunicationProvider, settingsRepositoryProvider);
  }

  /**
   * The argument order must match the CreditOrderViewModel constructor. Callers that already hold
   * the six dependencies can use this without going through any provider.
   */
  public static CreditOrderViewModel newInstance(HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers, DataAnalyticsSystemRepository dataAnalyticsRepository,
      CreditOnlineApi creditOnlineApi, CreditTypesCommunication creditTypesCommunication,
      SettingsRepository settingsRepository) {
    return new CreditOrderViewModel(handleCloudRequest, dispatchers, dataAnalyticsRepository, creditOnlineApi, creditTypesCommunication, settingsRepository);
  }
}
