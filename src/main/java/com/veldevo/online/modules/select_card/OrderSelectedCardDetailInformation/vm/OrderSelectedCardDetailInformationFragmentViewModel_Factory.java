package com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.localRepository.ReadAddButton;
import com.veldevo.online.core_ui.communication.StringCommunication;

import f9.a_2;

/**
 * Builds the view model from four providers, with a fresh get() on each call.
 */
public final class OrderSelectedCardDetailInformationFragmentViewModel_Factory implements a_2 {
  private final a_2 readAddButtonProvider;

  private final a_2 stringCommunicationProvider;

  private final a_2 fireBaseRepositoryProvider;

  private final a_2 dispatchersProvider;

  public OrderSelectedCardDetailInformationFragmentViewModel_Factory(
      a_2 readAddButtonProvider,
      a_2 stringCommunicationProvider,
      a_2 fireBaseRepositoryProvider,
      a_2 dispatchersProvider) {
    this.readAddButtonProvider = readAddButtonProvider;
    this.stringCommunicationProvider = stringCommunicationProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrderSelectedCardDetailInformationFragmentViewModel get() {
    // The cast order must match the order of the constructor parameters.
    return newInstance((ReadAddButton) readAddButtonProvider.get(), (StringCommunication) stringCommunicationProvider.get(), (FireBaseRepository) fireBaseRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static OrderSelectedCardDetailInformationFragmentViewModel_Factory create(
      a_2 readAddButtonProvider,
      a_2 stringCommunicationProvider,
      a_2 fireBaseRepositoryProvider,
      a_2 dispatchersProvider) {
    return new OrderSelectedCardDetailInformationFragmentViewModel_Factory(readAddButtonProvider, stringCommunicationProvider, fireBaseRepositoryProvider, dispatchersProvider);
  }

  public static OrderSelectedCardDetailInformationFragmentViewModel newInstance(
      ReadAddButton readAddButton, StringCommunication stringCommunication,
      FireBaseRepository fireBaseRepository, Dispatchers dispatchers) {
    return new OrderSelectedCardDetailInformationFragmentViewModel(readAddButton, stringCommunication, fireBaseRepository, dispatchers);
  }
}
