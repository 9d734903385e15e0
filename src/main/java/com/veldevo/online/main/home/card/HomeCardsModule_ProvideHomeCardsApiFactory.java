/*
 * Lets a dependency-injection graph obtain HomeCardsApi on demand. get pulls a NetworkRepository
 * from its provider and hands it, with the module, to the static provideHomeCardsApi, which calls
 * the module and rejects a null result.
 */
package com.veldevo.online.main.home.card;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.card.api.HomeCardsApi;

import javax.inject.Provider;

public final class HomeCardsModule_ProvideHomeCardsApiFactory implements Provider {
  private final HomeCardsModule module;

  private final Provider networkRepositoryProvider;

  public HomeCardsModule_ProvideHomeCardsApiFactory(HomeCardsModule module,
      Provider networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public HomeCardsApi get() {
    // Each get call fetches the repository again and asks the module for a new service; this class
    // caches nothing.
    return provideHomeCardsApi(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static HomeCardsModule_ProvideHomeCardsApiFactory create(HomeCardsModule module,
      Provider networkRepositoryProvider) {
    return new HomeCardsModule_ProvideHomeCardsApiFactory(module, networkRepositoryProvider);
  }

  public static HomeCardsApi provideHomeCardsApi(HomeCardsModule instance,
      NetworkRepository networkRepository) {
    HomeCardsApi api = instance.provideHomeCardsApi(networkRepository);
    // Throws if the module returned null, so callers never receive a null api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
