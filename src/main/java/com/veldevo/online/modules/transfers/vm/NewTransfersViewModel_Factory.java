/*
 * Builds NewTransfersViewModel instances from eight providers. The constructor and the static
 * create method only store one provider per dependency. get then asks each provider for a value
 * and passes the results to newInstance, which calls the view model constructor directly. The
 * providers are read again on every get, so the factory keeps no state beyond the eight
 * references.
 */
package com.veldevo.online.modules.transfers.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.modules.transfers.api.TransfersApi;
import com.veldevo.online.modules.transfers.communication.DetailTransfersCommunication;
import com.veldevo.online.modules.transfers.communication.TransfersCommunication;
import com.veldevo.online.modules.transfers.paging_source.TransfersRepository;

import javax.inject.Provider;

public final class NewTransfersViewModel_Factory implements Provider {
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<TransfersRepository> transfersRepositoryImplProvider;

  private final Provider<TransfersCommunication> transfersCommunicationProvider;

  /**
   * Yields the TransfersApi that the view model receives as its sixth constructor argument,
   * despite the field's name.
   */
  private final Provider<TransfersApi> attachCardServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DetailTransfersCommunication> detailTransfersProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public NewTransfersViewModel_Factory(Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<TransfersRepository> transfersRepositoryImplProvider,
      Provider<TransfersCommunication> transfersCommunicationProvider,
      Provider<TransfersApi> attachCardServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DetailTransfersCommunication> detailTransfersProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.transfersRepositoryImplProvider = transfersRepositoryImplProvider;
    this.transfersCommunicationProvider = transfersCommunicationProvider;
    this.attachCardServiceProvider = attachCardServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.detailTransfersProvider = detailTransfersProvider;
  }

  @Override
  public NewTransfersViewModel get() {
    // All eight providers are read on every call, in the order newInstance declares its
    // parameters. A provider that creates new objects gives each view model its own instance,
    // while a provider that returns a shared object hands that same object to every view model.
    return newInstance(handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), transfersRepositoryImplProvider.get(), transfersCommunicationProvider.get(), attachCardServiceProvider.get(), settingsRepositoryProvider.get(), detailTransfersProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key factories, which hand out an
   * InstanceHolder singleton, nothing here is cached.
   */
  public static NewTransfersViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<TransfersRepository> transfersRepositoryImplProvider,
      Provider<TransfersCommunication> transfersCommunicationProvider,
      Provider<TransfersApi> attachCardServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DetailTransfersCommunication> detailTransfersProvider) {
    return new NewTransfersViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, transfersRepositoryImplProvider, transfersCommunicationProvider, attachCardServiceProvider, settingsRepositoryProvider, detailTransfersProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved; no
   * argument is checked for null here.
   */
  public static NewTransfersViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository analyticsSystem, Dispatchers dispatchers,
      TransfersRepository transfersRepository,
      TransfersCommunication transfersCommunicationImpl, TransfersApi attachCardService,
      SettingsRepository settingsRepository,
      DetailTransfersCommunication detailTransfersCommunication) {
    return new NewTransfersViewModel(handleCloudRequest, analyticsSystem, dispatchers, transfersRepository, transfersCommunicationImpl, attachCardService, settingsRepository, detailTransfersCommunication);
  }
}
