/*
 * Adapts UpdateAppModule.provideUpdateAppApi to the Provider interface. The factory keeps the
 * module and a NetworkRepository provider. get resolves the repository on every call and passes it
 * to the static provideUpdateAppApi, which calls the module and throws if the module returns null.
 */
package com.veldevo.online.modules.uppdate_window.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.uppdate_window.api.UpdateRecommendService;

import javax.inject.Provider;

public final class UpdateAppModule_ProvideUpdateAppApiFactory implements Provider<UpdateRecommendService> {
  private final UpdateAppModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public UpdateAppModule_ProvideUpdateAppApiFactory(UpdateAppModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public UpdateRecommendService get() {
    // The repository is fetched on every get rather than kept, so each call builds its service
    // from whatever repository the provider yields at that moment.
    return provideUpdateAppApi(module, networkRepositoryProvider.get());
  }

  public static UpdateAppModule_ProvideUpdateAppApiFactory create(UpdateAppModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new UpdateAppModule_ProvideUpdateAppApiFactory(module, networkRepositoryProvider);
  }

  public static UpdateRecommendService provideUpdateAppApi(UpdateAppModule instance,
      NetworkRepository networkRepository) {
    UpdateRecommendService service = instance.provideUpdateAppApi(networkRepository);
    // Throws here instead of returning null to whoever asked for the service.
    Preconditions.checkNotNull(service);
    return service;
  }
}
