/*
 * Creates OrderSelectedCardDetailInformationFragmentViewModel for Dagger by pulling its four
 * dependencies from providers. create() wraps the providers in a factory, and newInstance() builds
 * the view model from values already resolved. The providers are raw types, so get() casts each
 * result; a provider of the wrong type fails with ClassCastException at get(), not at
 * construction.
 */
package com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.localRepository.ReadAddButton;
import com.veldevo.online.core_ui.communication.StringCommunication;

import javax.inject.Provider;

public final class OrderSelectedCardDetailInformationFragmentViewModel_Factory implements Provider {
  private final Provider readAddButtonProvider;

  private final Provider stringCommunicationProvider;

  private final Provider fireBaseRepositoryProvider;

  private final Provider dispatchersProvider;

  public OrderSelectedCardDetailInformationFragmentViewModel_Factory(
      Provider readAddButtonProvider,
      Provider stringCommunicationProvider,
      Provider fireBaseRepositoryProvider,
      Provider dispatchersProvider) {
    this.readAddButtonProvider = readAddButtonProvider;
    this.stringCommunicationProvider = stringCommunicationProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrderSelectedCardDetailInformationFragmentViewModel get() {
    // Every provider is asked again on each call, so each get() builds a new view model; whether
    // the dependencies themselves are shared depends on the providers' scopes.
    return newInstance((ReadAddButton) readAddButtonProvider.get(), (StringCommunication) stringCommunicationProvider.get(), (FireBaseRepository) fireBaseRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static OrderSelectedCardDetailInformationFragmentViewModel_Factory create(
      Provider readAddButtonProvider,
      Provider stringCommunicationProvider,
      Provider fireBaseRepositoryProvider,
      Provider dispatchersProvider) {
    return new OrderSelectedCardDetailInformationFragmentViewModel_Factory(readAddButtonProvider, stringCommunicationProvider, fireBaseRepositoryProvider, dispatchersProvider);
  }

  /**
   * Argument order must match the view model constructor: read-add-button, string communication,
   * Firebase repository, dispatchers.
   */
  public static OrderSelectedCardDetailInformationFragmentViewModel newInstance(
      ReadAddButton readAddButton, StringCommunication stringCommunication,
      FireBaseRepository fireBaseRepository, Dispatchers dispatchers) {
    return new OrderSelectedCardDetailInformationFragmentViewModel(readAddButton, stringCommunication, fireBaseRepository, dispatchers);
  }
}
