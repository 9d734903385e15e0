/*
 * Creates a FileApi by handing a NetworkRepository to CryptModule.provideFileApi. get() fetches
 * the repository from its provider on every call and delegates to the static provideFileApi.
 */
package com.veldevo.online.core.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.api.FileApi;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class CryptModule_ProvideFileApiFactory implements Provider<FileApi> {
  private final CryptModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public CryptModule_ProvideFileApiFactory(CryptModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public FileApi get() {
    // The NetworkRepository is resolved at call time, not at construction.
    return provideFileApi(module, networkRepositoryProvider.get());
  }

  public static CryptModule_ProvideFileApiFactory create(CryptModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new CryptModule_ProvideFileApiFactory(module, networkRepositoryProvider);
  }

  public static FileApi provideFileApi(CryptModule instance,
      NetworkRepository networkRepository) {
    // A null FileApi from the module is turned into a NullPointerException.
    FileApi fileApi = Preconditions.checkNotNullFromProvides(instance.provideFileApi(networkRepository));
    return fileApi;
  }
}
