/*
 * Provider for SettingsService that delegates to SettingsDi.provideAuthApi, asking the
 * NetworkRepository provider for a repository on every get(), so service creation repeats on each
 * call.
 */
package com.veldevo.online.modules.settings.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.settings.api.SettingsService;

import javax.inject.Provider;

public final class SettingsDi_ProvideAuthApiFactory implements Provider<SettingsService> {
  private final SettingsDi module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public SettingsDi_ProvideAuthApiFactory(SettingsDi module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public SettingsService get() {
    // The repository is resolved at call time, not when the factory is constructed.
    return provideAuthApi(module, networkRepositoryProvider.get());
  }

  public static SettingsDi_ProvideAuthApiFactory create(SettingsDi module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new SettingsDi_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  /**
   * Static entry point that needs no factory instance; checkNotNullFromProvides rejects a null
   * service from the module here rather than at its first use.
   */
  public static SettingsService provideAuthApi(SettingsDi instance,
      NetworkRepository networkRepository) {
    SettingsService service = instance.provideAuthApi(networkRepository);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
