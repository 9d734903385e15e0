/*
 * Builds TransfersRepositoryImpl for injection from a TransfersApi provider. Unlike the
 * communication factories, create() returns a new factory each time, and the provider given at
 * construction is the only state kept.
 */
package com.veldevo.online.modules.transfers.paging_source;

import com.veldevo.online.modules.transfers.api.TransfersApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersRepositoryImpl_Factory implements Provider<TransfersRepositoryImpl> {
  private final Provider<TransfersApi> eWalletServiceProvider;

  public TransfersRepositoryImpl_Factory(Provider<TransfersApi> eWalletServiceProvider) {
    this.eWalletServiceProvider = eWalletServiceProvider;
  }

  @Override
  public TransfersRepositoryImpl get() {
    // Each call fetches the API from the provider and constructs a new repository, so any sharing
    // depends on how the provider scopes TransfersApi.
    return newInstance(eWalletServiceProvider.get());
  }

  public static TransfersRepositoryImpl_Factory create(
      Provider<TransfersApi> eWalletServiceProvider) {
    return new TransfersRepositoryImpl_Factory(eWalletServiceProvider);
  }

  public static TransfersRepositoryImpl newInstance(TransfersApi eWalletService) {
    return new TransfersRepositoryImpl(eWalletService);
  }
}
