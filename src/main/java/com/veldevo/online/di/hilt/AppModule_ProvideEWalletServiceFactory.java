package com.veldevo.online.di.hilt;

import b2.e_2;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.data.network.EWalletService;

import f9.a_2;

/**
 * Factory for the EWalletService binding; it delegates to the module and checks the result before
 * handing it out.
 */
public final class AppModule_ProvideEWalletServiceFactory implements a_2 {
  private final AppModule module;

  private final a_2 networkRepositoryProvider;

  public AppModule_ProvideEWalletServiceFactory(AppModule module,
      a_2 networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public EWalletService get() {
    return provideEWalletService(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static AppModule_ProvideEWalletServiceFactory create(AppModule module,
      a_2 networkRepositoryProvider) {
    return new AppModule_ProvideEWalletServiceFactory(module, networkRepositoryProvider);
  }

  public static EWalletService provideEWalletService(AppModule instance,
      NetworkRepository networkRepository) {
    EWalletService service = instance.provideEWalletService(networkRepository);
    // The provided service is checked here, so a null from the module fails at this point.
    e_2.f(service);
    return service;
  }
}
