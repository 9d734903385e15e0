/*
 * Adapts CashbackModule.provideCashbackService to the javax.inject Provider interface. The
 * constructor only stores the module and a NetworkRepository provider. Each get call resolves a
 * NetworkRepository and goes through the static provideCashbackService, which asks the module for
 * the service and rejects a null result.
 */
package com.veldevo.online.cashback.di;

import dagger.internal.Preconditions;

import com.veldevo.online.cashback.services.CashbackService;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class CashbackModule_ProvideCashbackServiceFactory implements Provider<CashbackService> {

  private final CashbackModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public CashbackModule_ProvideCashbackServiceFactory(CashbackModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public CashbackService get() {
    // The NetworkRepository is looked up again on every call, and nothing is cached here, so each
    // get returns whatever the module produces at that moment.
    return provideCashbackService(module, networkRepositoryProvider.get());
  }

  public static CashbackModule_ProvideCashbackServiceFactory create(CashbackModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new CashbackModule_ProvideCashbackServiceFactory(module, networkRepositoryProvider);
  }

  public static CashbackService provideCashbackService(CashbackModule instance,
      NetworkRepository networkRepository) {
    CashbackService service = instance.provideCashbackService(networkRepository);
    // Dagger's Preconditions throws right away if the module returned null, so a null service
    // never reaches the caller of get.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
