package com.veldevo.online.core_ui.bottmSheetDialog.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.bottmSheetDialog.api.ContactsApi;
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication;

import f9.a_2;

/**
 * Builds a ContactBottomSheetBottomSheetViewModel from seven providers, asking each one for a
 * fresh value on every get() call.
 */
public final class ContactBottomSheetBottomSheetViewModel_Factory implements a_2 {
  private final a_2 messengerUniversalBottomSheetModelCommunicationProvider;

  /**
   * The messenger and phone providers share one type, so only their order tells them apart;
   * swapping them would compile and still wire the sheets the wrong way round.
   */
  private final a_2 phoneUniversalBottomSheetModelCommunicationProvider;

  private final a_2 settingsRepositoryProvider;

  private final a_2 contactsApiProvider;

  private final a_2 fireBaseRepositoryProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dispatchersProvider;

  public ContactBottomSheetBottomSheetViewModel_Factory(
      a_2 messengerUniversalBottomSheetModelCommunicationProvider,
      a_2 phoneUniversalBottomSheetModelCommunicationProvider,
      a_2 settingsRepositoryProvider,
      a_2 contactsApiProvider,
      a_2 fireBaseRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider) {
    this.messengerUniversalBottomSheetModelCommunicationProvider = messengerUniversalBottomSheetModelCommunicationProvider;
    this.phoneUniversalBottomSheetModelCommunicationProvider = phoneUniversalBottomSheetModelCommunicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ContactBottomSheetBottomSheetViewModel get() {
    // The casts are unchecked at compile time; a provider bound to the wrong type fails here with
    // a ClassCastException, not when the graph is built.
    return newInstance((UniversalBottomSheetModelCommunication) messengerUniversalBottomSheetModelCommunicationProvider.get(), (UniversalBottomSheetModelCommunication) phoneUniversalBottomSheetModelCommunicationProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (ContactsApi) contactsApiProvider.get(), (FireBaseRepository) fireBaseRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static ContactBottomSheetBottomSheetViewModel_Factory create(
      a_2 messengerUniversalBottomSheetModelCommunicationProvider,
      a_2 phoneUniversalBottomSheetModelCommunicationProvider,
      a_2 settingsRepositoryProvider,
      a_2 contactsApiProvider,
      a_2 fireBaseRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider) {
    return new ContactBottomSheetBottomSheetViewModel_Factory(messengerUniversalBottomSheetModelCommunicationProvider, phoneUniversalBottomSheetModelCommunicationProvider, settingsRepositoryProvider, contactsApiProvider, fireBaseRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, messenger before phone, so this
   * method must follow any change to that constructor's parameter list.
   */
  public static ContactBottomSheetBottomSheetViewModel newInstance(
      UniversalBottomSheetModelCommunication messengerUniversalBottomSheetModelCommunication,
      UniversalBottomSheetModelCommunication phoneUniversalBottomSheetModelCommunication,
      SettingsRepository settingsRepository, ContactsApi contactsApi,
      FireBaseRepository fireBaseRepository, HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers) {
    return new ContactBottomSheetBottomSheetViewModel(messengerUniversalBottomSheetModelCommunication, phoneUniversalBottomSheetModelCommunication, settingsRepository, contactsApi, fireBaseRepository, handleCloudRequest, dispatchers);
  }
}
