package com.veldevo.online.deposit_main.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.deposit_main.api.DepositCreditService;

import f9.a_2;

/**
 * Builds DepositPreviewViewModel from five providers resolved only when get() is called.
 */
public final class DepositPreviewViewModel_Factory implements a_2 {
  private final a_2 depositCreditServiceProvider;

  private final a_2 stringCommunicationProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dataAnalyticsSystemRepositoryProvider;

  private final a_2 dispatchersProvider;

  public DepositPreviewViewModel_Factory(a_2 depositCreditServiceProvider,
      a_2 stringCommunicationProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider) {
    this.depositCreditServiceProvider = depositCreditServiceProvider;
    this.stringCommunicationProvider = stringCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DepositPreviewViewModel get() {
    // Each call resolves all five providers and builds a new view model.
    return newInstance((DepositCreditService) depositCreditServiceProvider.get(), (StringCommunication) stringCommunicationProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Returns a new factory each call; no provider is resolved here.
   */
  public static DepositPreviewViewModel_Factory create(
      a_2 depositCreditServiceProvider,
      a_2 stringCommunicationProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider) {
    return new DepositPreviewViewModel_Factory(depositCreditServiceProvider, stringCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Direct construction without providers, usable where the dependencies are already in hand.
   */
  public static DepositPreviewViewModel newInstance(DepositCreditService depositCreditService,
      StringCommunication stringCommunication, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new DepositPreviewViewModel(depositCreditService, stringCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
