/*
 * Builds ServiceViewModel instances behind the javax.inject Provider interface. Five dependency
 * providers are stored at construction; each get() call asks every provider for a value and passes
 * the results to newInstance, which calls the view model constructor. create wraps the constructor
 * statically, and newInstance serves callers that already hold all five dependencies.
 */
package com.veldevo.online.modules.main_service.vm;

import com.veldevo.online.autopayment.communication.CategoriesCommunication;
import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.localRepository.ReadMenu;

import javax.inject.Provider;

public final class ServiceViewModel_Factory implements Provider<ServiceViewModel> {
  /**
   * Providers stay unresolved until get(), so each dependency is looked up once per view model
   * built.
   */
  private final Provider<CategoryCommunication> categoryCommunicationProvider;

  /**
   * Supplies CategoriesCommunication, a separate type from the CategoryCommunication above; the
   * two sit next to each other in every argument list, so their order must be kept.
   */
  private final Provider<CategoriesCommunication> categoriesProvider;

  private final Provider<ReadMenu> readMenuProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public ServiceViewModel_Factory(Provider<CategoryCommunication> categoryCommunicationProvider,
      Provider<CategoriesCommunication> categoriesProvider, Provider<ReadMenu> readMenuProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.categoryCommunicationProvider = categoryCommunicationProvider;
    this.categoriesProvider = categoriesProvider;
    this.readMenuProvider = readMenuProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Providers are read in constructor-argument order; one returning a new object per call gives
    // each view model its own instance.
    return newInstance(categoryCommunicationProvider.get(), categoriesProvider.get(), readMenuProvider.get(), fireBaseRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ServiceViewModel_Factory create(
      Provider<CategoryCommunication> categoryCommunicationProvider,
      Provider<CategoriesCommunication> categoriesProvider, Provider<ReadMenu> readMenuProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new ServiceViewModel_Factory(categoryCommunicationProvider, categoriesProvider, readMenuProvider, fireBaseRepositoryProvider, dispatchersProvider);
  }

  public static ServiceViewModel newInstance(CategoryCommunication categoryCommunication,
      CategoriesCommunication categoriesCommunication, ReadMenu readMenu,
      FireBaseRepository fireBaseRepository, Dispatchers dispatchers) {
    // No provider is involved here, so a null argument reaches the ServiceViewModel constructor
    // unchecked by this class.
    return new ServiceViewModel(categoryCommunication, categoriesCommunication, readMenu, fireBaseRepository, dispatchers);
  }
}
