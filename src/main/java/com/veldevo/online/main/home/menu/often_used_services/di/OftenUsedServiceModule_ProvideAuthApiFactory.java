/*
 * Produces the OftenUsedServicesApi for dependency injection. get fetches a NetworkRepository from
 * its provider on every call and passes it, with the stored module, to the static provideAuthApi.
 * That method asks the module to create the service and checks the result before returning it.
 * Nothing is cached here, so repeated get calls repeat the createService call.
 */
package com.veldevo.online.main.home.menu.often_used_services.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.menu.often_used_services.api.OftenUsedServicesApi;

import javax.inject.Provider;

public final class OftenUsedServiceModule_ProvideAuthApiFactory implements Provider<OftenUsedServicesApi> {
  private final OftenUsedServiceModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public OftenUsedServiceModule_ProvideAuthApiFactory(OftenUsedServiceModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public OftenUsedServicesApi get() {
    return provideAuthApi(module, networkRepositoryProvider.get());
  }

  public static OftenUsedServiceModule_ProvideAuthApiFactory create(
      OftenUsedServiceModule module, Provider<NetworkRepository> networkRepositoryProvider) {
    return new OftenUsedServiceModule_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  public static OftenUsedServicesApi provideAuthApi(OftenUsedServiceModule module,
      NetworkRepository networkRepository) {
    OftenUsedServicesApi api = module.provideAuthApi(networkRepository);
    // Throws NullPointerException if the module returned null, so a caller of get never receives a
    // null api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
