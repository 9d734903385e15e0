package com.veldevo.online.credit.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.credit.api.CreditOnlineApi;
import com.veldevo.online.credit.communication.CreditTypesCommunication;

import f9.a_2;

/**
 * Builds CreditOrderViewModel from six providers that must be passed in the same order as the
 * constructor parameters.
 */
public final class CreditOrderViewModel_Factory implements a_2 {
  private final a_2 handleCloudRequestProvider;

  private final a_2 dispatchersProvider;

  private final a_2 dataAnalyticsSystemRepositoryProvider;

  private final a_2 creditOnlineApiProvider;

  private final a_2 creditTypesCommunicationProvider;

  private final a_2 settingsRepositoryProvider;

  public CreditOrderViewModel_Factory(a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 creditOnlineApiProvider,
      a_2 creditTypesCommunicationProvider,
      a_2 settingsRepositoryProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.creditOnlineApiProvider = creditOnlineApiProvider;
    this.creditTypesCommunicationProvider = creditTypesCommunicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CreditOrderViewModel get() {
    // Each call asks every provider again and builds a new view model; nothing is cached here. The
    // casts assume each provider yields the listed type, and a wrong binding fails at runtime
    // rather than at compile time.
    return newInstance((HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (CreditOnlineApi) creditOnlineApiProvider.get(), (CreditTypesCommunication) creditTypesCommunicationProvider.get(), (SettingsRepository) settingsRepositoryProvider.get());
  }

  /**
   * Creates a new factory on every call; the providers are kept as given and are not resolved
   * until get.
   */
  public static CreditOrderViewModel_Factory create(
      a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 creditOnlineApiProvider,
      a_2 creditTypesCommunicationProvider,
      a_2 settingsRepositoryProvider) {
    return new CreditOrderViewModel_Factory(handleCloudRequestProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, creditOnlineApiProvider, creditTypesCommunicationProvider, settingsRepositoryProvider);
  }

  /**
   * Argument order mirrors the CreditOrderViewModel constructor, so reordering either one means
   * updating both.
   */
  public static CreditOrderViewModel newInstance(HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers, DataAnalyticsSystemRepository dataAnalyticsRepository,
      CreditOnlineApi creditOnlineApi, CreditTypesCommunication creditTypesCommunication,
      SettingsRepository settingsRepository) {
    return new CreditOrderViewModel(handleCloudRequest, dispatchers, dataAnalyticsRepository, creditOnlineApi, creditTypesCommunication, settingsRepository);
  }
}
