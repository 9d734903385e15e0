/*
 * Builds DeniedCreditActivityViewModel instances from six providers: the credit API, cloud error
 * handling, dispatchers, a Firebase repository, a string channel for the denial text and a boolean
 * channel for card deletion. Each get resolves all six afresh and passes them to newInstance, the
 * one place that calls the view-model constructor. The static create returns a new, uncached
 * factory each time.
 */
package com.veldevo.online.credit.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.credit.api.CreditOnlineApi;

import javax.inject.Provider;

public final class DeniedCreditActivityViewModel_Factory implements Provider {
  private final Provider onlineCreditOnlineApiProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dispatcherProvider;

  private final Provider fireBaseRepositoryProvider;

  /**
   * Yields a StringCommunication, passed as the fifth constructor argument.
   */
  private final Provider deniedTextProvider;

  /**
   * Yields a BooleanCommunication, passed last. Since it is the only Boolean channel here, a swap
   * with the string provider would surface as a ClassCastException in get.
   */
  private final Provider deleteCardCommunicationProvider;

  /**
   * Only stores the providers, so none of them is resolved until get.
   */
  public DeniedCreditActivityViewModel_Factory(
      Provider onlineCreditOnlineApiProvider,
      Provider handleCloudRequestProvider,
      Provider dispatcherProvider,
      Provider fireBaseRepositoryProvider,
      Provider deniedTextProvider,
      Provider deleteCardCommunicationProvider) {
    this.onlineCreditOnlineApiProvider = onlineCreditOnlineApiProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.deniedTextProvider = deniedTextProvider;
    this.deleteCardCommunicationProvider = deleteCardCommunicationProvider;
  }

  @Override
  public DeniedCreditActivityViewModel get() {
    // Resolves the six providers in parameter order and casts each raw result. A provider bound to
    // the wrong type fails here rather than when the factory is built.
    return newInstance((CreditOnlineApi) onlineCreditOnlineApiProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatcherProvider.get(), (FireBaseRepository) fireBaseRepositoryProvider.get(), (StringCommunication) deniedTextProvider.get(), (BooleanCommunication) deleteCardCommunicationProvider.get());
  }

  public static DeniedCreditActivityViewModel_Factory create(
      Provider onlineCreditOnlineApiProvider,
      Provider handleCloudRequestProvider,
      Provider dispatcherProvider,
      Provider fireBaseRepositoryProvider,
      Provider deniedTextProvider,
      Provider deleteCardCommunicationProvider) {
    return new DeniedCreditActivityViewModel_Factory(onlineCreditOnlineApiProvider, handleCloudRequestProvider, dispatcherProvider, fireBaseRepositoryProvider, deniedTextProvider, deleteCardCommunicationProvider);
  }

  /**
   * The argument order must match the DeniedCreditActivityViewModel constructor, and get depends
   * on this method for that order.
   */
  public static DeniedCreditActivityViewModel newInstance(CreditOnlineApi onlineCreditOnlineApi,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatcher,
      FireBaseRepository fireBaseRepository, StringCommunication deniedText,
      BooleanCommunication deleteCardCommunication) {
    return new DeniedCreditActivityViewModel(onlineCreditOnlineApi, handleCloudRequest, dispatcher, fireBaseRepository, deniedText, deleteCardCommunication);
  }
}
