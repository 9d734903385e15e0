/*
 * Builds AddButtonViewModel for the injection graph from five providers: the API service, the
 * MutableAddButton store, the cloud request handler, the FireBase repository and the dispatchers.
 * create and the constructor only store the providers; get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor.
 */
package com.veldevo.online.main.home.card.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.MutableAddButton;
import com.veldevo.online.main.home.card.api.HomeCardsApi;

import javax.inject.Provider;

public final class AddButtonViewModel_Factory implements Provider {
  /**
   * Each field is an untyped javax.inject.Provider, and get casts its result, so a provider of the
   * wrong type fails with ClassCastException when get is called.
   */
  private final Provider apiProvider;

  private final Provider addButtonProvider;

  private final Provider cloudRequestProvider;

  private final Provider fireBaseRepositoryProvider;

  private final Provider dispatchersProvider;

  public AddButtonViewModel_Factory(Provider apiProvider,
      Provider addButtonProvider,
      Provider cloudRequestProvider,
      Provider fireBaseRepositoryProvider,
      Provider dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.addButtonProvider = addButtonProvider;
    this.cloudRequestProvider = cloudRequestProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddButtonViewModel get() {
    // The providers are queried in constructor argument order on every call, so each get yields a
    // new view model.
    return newInstance((HomeCardsApi) apiProvider.get(), (MutableAddButton) addButtonProvider.get(), (HandleCloudRequest) cloudRequestProvider.get(), (FireBaseRepository) fireBaseRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  public static AddButtonViewModel_Factory create(Provider apiProvider,
      Provider addButtonProvider,
      Provider cloudRequestProvider,
      Provider fireBaseRepositoryProvider,
      Provider dispatchersProvider) {
    return new AddButtonViewModel_Factory(apiProvider, addButtonProvider, cloudRequestProvider, fireBaseRepositoryProvider, dispatchersProvider);
  }

  public static AddButtonViewModel newInstance(HomeCardsApi api, MutableAddButton addButton,
      HandleCloudRequest cloudRequest, FireBaseRepository fireBaseRepository,
      Dispatchers dispatchers) {
    return new AddButtonViewModel(api, addButton, cloudRequest, fireBaseRepository, dispatchers);
  }
}
