/*
 * Dagger provider for MainActivitiyApi that holds the module and a NetworkRepository provider.
 * Each get() fetches the repository and hands it to the static provideMainActivityApi, which calls
 * the module method. Nothing is cached here, so each get() yields whatever the module method
 * returns for that call.
 */
package com.veldevo.online.main.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.api.MainActivitiyApi;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainActivityApiFactory implements Provider<MainActivitiyApi> {
  private final MainActivityModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public MainActivityModule_ProvideMainActivityApiFactory(MainActivityModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public MainActivitiyApi get() {
    // The repository is resolved at call time rather than at construction, so whether it is shared
    // depends on its own provider.
    return provideMainActivityApi(module, networkRepositoryProvider.get());
  }

  public static MainActivityModule_ProvideMainActivityApiFactory create(MainActivityModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new MainActivityModule_ProvideMainActivityApiFactory(module, networkRepositoryProvider);
  }

  public static MainActivitiyApi provideMainActivityApi(MainActivityModule instance,
      NetworkRepository networkRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityApi(networkRepository));
  }
}
