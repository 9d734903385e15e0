/*
 * Builds ServiceListActivityViewModel instances behind the javax.inject Provider interface. The
 * four dependency providers are stored at construction; each get() call asks every provider for a
 * value and hands the four results to newInstance, which calls the view model constructor. create
 * is a static route to the same constructor, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.veldevo.online.modules.main_service.vm;

import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.localRepository.ReadMenu;

import javax.inject.Provider;

public final class ServiceListActivityViewModel_Factory implements Provider<ServiceListActivityViewModel> {
  /**
   * Providers stay unresolved until get(), so dependencies are looked up once per view model
   * built, not once per factory.
   */
  private final Provider<CategoryCommunication> categoryCommunicationProvider;

  private final Provider<ReadMenu> readMenuProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public ServiceListActivityViewModel_Factory(
      Provider<CategoryCommunication> categoryCommunicationProvider,
      Provider<ReadMenu> readMenuProvider, Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.categoryCommunicationProvider = categoryCommunicationProvider;
    this.readMenuProvider = readMenuProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ServiceListActivityViewModel get() {
    // Providers are read in constructor-argument order; a provider that returns a new object per
    // call gives each view model its own instance.
    return newInstance(categoryCommunicationProvider.get(), readMenuProvider.get(), fireBaseRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ServiceListActivityViewModel_Factory create(
      Provider<CategoryCommunication> categoryCommunicationProvider,
      Provider<ReadMenu> readMenuProvider, Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new ServiceListActivityViewModel_Factory(categoryCommunicationProvider, readMenuProvider, fireBaseRepositoryProvider, dispatchersProvider);
  }

  public static ServiceListActivityViewModel newInstance(
      CategoryCommunication categoryCommunication, ReadMenu readMenu,
      FireBaseRepository fireBaseRepository, Dispatchers dispatchers) {
    // Skips the providers entirely, so any null passed here reaches the view model constructor
    // unchecked by this class.
    return new ServiceListActivityViewModel(categoryCommunication, readMenu, fireBaseRepository, dispatchers);
  }
}
