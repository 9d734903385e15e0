/*
 * Dagger provider for HistoryApi. It keeps the module and a provider of NetworkRepository. Each
 * get pulls a repository and runs the module's provideHistoryApi through the static helper. The
 * helper rejects a null service, so that case fails when the API is injected rather than when it
 * is first used.
 */
package com.veldevo.online.history.main.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.history.main.api.HistoryApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideHistoryApiFactory implements Provider<HistoryApi> {
  private final HistoryModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public HistoryModule_ProvideHistoryApiFactory(HistoryModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public HistoryApi get() {
    // Asks the repository provider again on every call. Whether that returns the same repository
    // each time depends on how that provider is scoped.
    return provideHistoryApi(module, networkRepositoryProvider.get());
  }

  public static HistoryModule_ProvideHistoryApiFactory create(HistoryModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new HistoryModule_ProvideHistoryApiFactory(module, networkRepositoryProvider);
  }

  // Calls the module method and then passes the result to Preconditions.checkNotNullFromProvides before returning it.
  public static HistoryApi provideHistoryApi(HistoryModule instance,
      NetworkRepository networkRepository) {
    HistoryApi historyApi = instance.provideHistoryApi(networkRepository);
    Preconditions.checkNotNullFromProvides(historyApi);
    return historyApi;
  }
}
