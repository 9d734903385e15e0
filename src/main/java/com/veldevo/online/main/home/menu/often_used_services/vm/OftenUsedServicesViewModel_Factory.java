/*
 * Builds OftenUsedServicesViewModel instances from nine dependency providers. The constructor or
 * create stores the providers once, and each get call asks every provider for a value, casts it to
 * the matching parameter type and hands all nine to newInstance, which calls the view model
 * constructor in a fixed argument order. Whether a provider returns a shared or a new object is
 * decided by that provider, and this class keeps no state beyond the provider references.
 */
package com.veldevo.online.main.home.menu.often_used_services.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.main.home.menu.often_used_services.api.OftenUsedServicesApi;
import com.veldevo.online.main.home.menu.often_used_services.communication.OpenServiceCommunication;
import com.veldevo.online.main.home.menu.often_used_services.communication.ServicesCommunication;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code holding it only as Provider sees get returning Object,
 * while code holding this class gets the view model type directly.
 */
public final class OftenUsedServicesViewModel_Factory implements Provider {
  private final Provider servicesCommunicationProvider;

  private final Provider openServiceCommunicationProvider;

  private final Provider oftenUsedServicesApiProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider readMenuProvider;

  /**
   * Supplies the BooleanCommunication that fills the sixth view model constructor argument.
   */
  private final Provider iconVisibleCommunicationProvider;

  private final Provider fireBaseRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  /**
   * Supplies the Dispatchers instance, passed last to the view model constructor.
   */
  private final Provider dispatchersProvider;

  /**
   * Every parameter has the same raw Provider type, so swapping two arguments still compiles and
   * only fails later at the casts in get.
   */
  public OftenUsedServicesViewModel_Factory(
      Provider servicesCommunicationProvider,
      Provider openServiceCommunicationProvider,
      Provider oftenUsedServicesApiProvider,
      Provider settingsRepositoryProvider, Provider readMenuProvider,
      Provider iconVisibleCommunicationProvider,
      Provider fireBaseRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider) {
    this.servicesCommunicationProvider = servicesCommunicationProvider;
    this.openServiceCommunicationProvider = openServiceCommunicationProvider;
    this.oftenUsedServicesApiProvider = oftenUsedServicesApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.readMenuProvider = readMenuProvider;
    this.iconVisibleCommunicationProvider = iconVisibleCommunicationProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OftenUsedServicesViewModel get() {
    // Providers are queried left to right in constructor parameter order; a provider yielding the
    // wrong type fails here with ClassCastException, not when the factory is built.
    return newInstance((ServicesCommunication) servicesCommunicationProvider.get(), (OpenServiceCommunication) openServiceCommunicationProvider.get(), (OftenUsedServicesApi) oftenUsedServicesApiProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (ReadMenu) readMenuProvider.get(), (BooleanCommunication) iconVisibleCommunicationProvider.get(), (FireBaseRepository) fireBaseRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Equivalent to calling the constructor; argument order must match it exactly for the same
   * reason the constructor's does.
   */
  public static OftenUsedServicesViewModel_Factory create(
      Provider servicesCommunicationProvider,
      Provider openServiceCommunicationProvider,
      Provider oftenUsedServicesApiProvider,
      Provider settingsRepositoryProvider, Provider readMenuProvider,
      Provider iconVisibleCommunicationProvider,
      Provider fireBaseRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider) {
    return new OftenUsedServicesViewModel_Factory(servicesCommunicationProvider, openServiceCommunicationProvider, oftenUsedServicesApiProvider, settingsRepositoryProvider, readMenuProvider, iconVisibleCommunicationProvider, fireBaseRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly without
   * providers; argument order mirrors the view model constructor.
   */
  public static OftenUsedServicesViewModel newInstance(ServicesCommunication servicesCommunication,
      OpenServiceCommunication openServiceCommunication,
      OftenUsedServicesApi oftenUsedServicesApi, SettingsRepository settingsRepository,
      ReadMenu readMenu, BooleanCommunication iconVisibleCommunication,
      FireBaseRepository fireBaseRepository, HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers) {
    return new OftenUsedServicesViewModel(servicesCommunication, openServiceCommunication, oftenUsedServicesApi, settingsRepository, readMenu, iconVisibleCommunication, fireBaseRepository, handleCloudRequest, dispatchers);
  }
}
