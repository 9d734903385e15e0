/*
 * Builds ContactBottomSheetBottomSheetViewModel objects from seven javax.inject providers. The
 * constructor or create() stores the providers. Each get() then asks every provider for a value at
 * that moment, casts it, and passes it to newInstance, which calls the view model constructor in
 * the same order. No state beyond the stored providers is kept, so every get() yields a new view
 * model.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.bottmSheetDialog.api.ContactsApi;
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication;

import javax.inject.Provider;

public final class ContactBottomSheetBottomSheetViewModel_Factory implements Provider {
  /**
   * The messenger and phone providers both supply UniversalBottomSheetModelCommunication, so only
   * their position, not their type, decides which one the view model receives in which role.
   */
  private final Provider messengerUniversalBottomSheetModelCommunicationProvider;

  private final Provider phoneUniversalBottomSheetModelCommunicationProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider contactsApiProvider;

  private final Provider fireBaseRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dispatchersProvider;

  public ContactBottomSheetBottomSheetViewModel_Factory(
      Provider messengerUniversalBottomSheetModelCommunicationProvider,
      Provider phoneUniversalBottomSheetModelCommunicationProvider,
      Provider settingsRepositoryProvider,
      Provider contactsApiProvider,
      Provider fireBaseRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider) {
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
    // The providers are raw, so each result is cast. A provider that returns the wrong type fails
    // here with ClassCastException when get() runs, not when the factory is built. Values are
    // pulled in field order, messenger before phone.
    return newInstance((UniversalBottomSheetModelCommunication) messengerUniversalBottomSheetModelCommunicationProvider.get(), (UniversalBottomSheetModelCommunication) phoneUniversalBottomSheetModelCommunicationProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (ContactsApi) contactsApiProvider.get(), (FireBaseRepository) fireBaseRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Static route to the same constructor, with the same parameter order; nothing is cached, so
   * each call makes a new factory.
   */
  public static ContactBottomSheetBottomSheetViewModel_Factory create(
      Provider messengerUniversalBottomSheetModelCommunicationProvider,
      Provider phoneUniversalBottomSheetModelCommunicationProvider,
      Provider settingsRepositoryProvider,
      Provider contactsApiProvider,
      Provider fireBaseRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider) {
    return new ContactBottomSheetBottomSheetViewModel_Factory(messengerUniversalBottomSheetModelCommunicationProvider, phoneUniversalBottomSheetModelCommunicationProvider, settingsRepositoryProvider, contactsApiProvider, fireBaseRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers. Arguments go
   * straight to the view model constructor in the same order, so swapping the two communication
   * arguments compiles but exchanges their roles.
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
