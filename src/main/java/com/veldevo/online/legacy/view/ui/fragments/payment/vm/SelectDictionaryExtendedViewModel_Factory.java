/*
 * Builds SelectDictionaryExtendedViewModel instances for Dagger. The constructor, or create, keeps
 * five providers. get pulls one value from each provider and passes them to newInstance, which
 * calls the view model's constructor, so each get call makes a new view model. newInstance is the
 * only place that maps dependencies onto that constructor. A change to the constructor therefore
 * needs matching edits to the fields, the constructor here, create, get and newInstance.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.data.network.EWalletService;
import com.veldevo.online.legacy.view.ui.fragments.payment.communication.BranchesCommunication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDictionaryExtendedViewModel_Factory implements Provider<SelectDictionaryExtendedViewModel> {
  // Each provider is read only inside get, so dependencies are resolved for each view model, not
  // when the factory is built.
  private final Provider<EWalletService> eWalletServiceProvider;

  private final Provider<BranchesCommunication> branchesCommunicationProvider;

  private final Provider<HandleCloudRequest> cloudRequestProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public SelectDictionaryExtendedViewModel_Factory(Provider<EWalletService> eWalletServiceProvider,
      Provider<BranchesCommunication> branchesCommunicationProvider,
      Provider<HandleCloudRequest> cloudRequestProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.eWalletServiceProvider = eWalletServiceProvider;
    this.branchesCommunicationProvider = branchesCommunicationProvider;
    this.cloudRequestProvider = cloudRequestProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SelectDictionaryExtendedViewModel get() {
    // Providers are queried left to right, starting with eWalletServiceProvider. If any provider
    // throws, creation stops before the view model exists.
    return newInstance(eWalletServiceProvider.get(), branchesCommunicationProvider.get(), cloudRequestProvider.get(), fireBaseRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SelectDictionaryExtendedViewModel_Factory create(
      Provider<EWalletService> eWalletServiceProvider,
      Provider<BranchesCommunication> branchesCommunicationProvider,
      Provider<HandleCloudRequest> cloudRequestProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new SelectDictionaryExtendedViewModel_Factory(eWalletServiceProvider, branchesCommunicationProvider, cloudRequestProvider, fireBaseRepositoryProvider, dispatchersProvider);
  }

  // It is static, so callers that already hold the dependencies can build the view model without
  // providers. It passes its arguments to the constructor unchanged and in the same order.
  public static SelectDictionaryExtendedViewModel newInstance(EWalletService eWalletService,
      BranchesCommunication branchesComm, HandleCloudRequest cloudRequest,
      FireBaseRepository fireBaseRepository, Dispatchers dispatchers) {
    return new SelectDictionaryExtendedViewModel(eWalletService, branchesComm, cloudRequest, fireBaseRepository, dispatchers);
  }
}
