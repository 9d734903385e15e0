/*
 * Builds DepositPreviewViewModel instances from five providers captured at construction. create
 * stores them, each get() resolves all five in constructor order and passes the results to
 * newInstance, which calls the constructor. Nothing is cached, so every get() yields a new view
 * model.
 */
package com.veldevo.online.deposit_main.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.deposit_main.api.DepositCreditService;

import javax.inject.Provider;

public final class DepositPreviewViewModel_Factory implements Provider {
  /**
   * Raw Provider fields: their yielded types are only checked by the casts in get(), so a wrong
   * binding fails there, not at construction.
   */
  private final Provider depositCreditServiceProvider;

  private final Provider stringCommunicationProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider dispatchersProvider;

  public DepositPreviewViewModel_Factory(Provider depositCreditServiceProvider,
      Provider stringCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
    this.depositCreditServiceProvider = depositCreditServiceProvider;
    this.stringCommunicationProvider = stringCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DepositPreviewViewModel get() {
    // Calls each provider's get() exactly once per call; if one throws, the later providers are
    // not resolved and no view model is built.
    return newInstance((DepositCreditService) depositCreditServiceProvider.get(), (StringCommunication) stringCommunicationProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static DepositPreviewViewModel_Factory create(
      Provider depositCreditServiceProvider,
      Provider stringCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider) {
    return new DepositPreviewViewModel_Factory(depositCreditServiceProvider, stringCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  /**
   * Takes resolved dependencies in the constructor's order; all five declared types differ, so a
   * swapped argument fails to compile here.
   */
  public static DepositPreviewViewModel newInstance(DepositCreditService depositCreditService,
      StringCommunication stringCommunication, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new DepositPreviewViewModel(depositCreditService, stringCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers);
  }
}
