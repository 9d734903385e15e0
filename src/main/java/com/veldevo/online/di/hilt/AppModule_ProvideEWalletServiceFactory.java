/*
 * Adapts AppModule's provider method to the Provider interface. get() reads the NetworkRepository
 * provider on each call and delegates to the static provideEWalletService, which calls the module
 * and rejects a null result.
 */
package com.veldevo.online.di.hilt;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.data.network.EWalletService;

import javax.inject.Provider;

public final class AppModule_ProvideEWalletServiceFactory implements Provider {
  private final AppModule module;

  private final Provider networkRepositoryProvider;

  public AppModule_ProvideEWalletServiceFactory(AppModule module,
      Provider networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public EWalletService get() {
    return provideEWalletService(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static AppModule_ProvideEWalletServiceFactory create(AppModule module,
      Provider networkRepositoryProvider) {
    return new AppModule_ProvideEWalletServiceFactory(module, networkRepositoryProvider);
  }

  public static EWalletService provideEWalletService(AppModule instance,
      NetworkRepository networkRepository) {
    EWalletService service = instance.provideEWalletService(networkRepository);
    // A null service from the module throws here, with a message about the @Provides method, so
    // null is never injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
