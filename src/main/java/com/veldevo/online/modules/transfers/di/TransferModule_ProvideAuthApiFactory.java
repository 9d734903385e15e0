/*
 * Wraps TransferModule.provideAuthApi as a provider of TransfersApi. The module instance and
 * NetworkRepository provider are fixed at construction, and the static method does the actual call
 * so that other code can reach it without a factory.
 */
package com.veldevo.online.modules.transfers.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.transfers.api.TransfersApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferModule_ProvideAuthApiFactory implements Provider<TransfersApi> {
  private final TransferModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public TransferModule_ProvideAuthApiFactory(TransferModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public TransfersApi get() {
    // Each get() pulls a NetworkRepository and calls createService again; this class holds no
    // cached API.
    return provideAuthApi(module, networkRepositoryProvider.get());
  }

  public static TransferModule_ProvideAuthApiFactory create(TransferModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new TransferModule_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  public static TransfersApi provideAuthApi(TransferModule instance,
      NetworkRepository networkRepository) {
    // A null from the module method makes checkNotNullFromProvides throw instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(networkRepository));
  }
}
