/*
 * Wraps the module's provider method as a Provider. Each get() pulls a NetworkRepository from its
 * provider, hands it to the module and rejects a null service. The static create and provide
 * methods let callers build the factory or call the module directly.
 */
package com.veldevo.online.main.home.main_screen_settings.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.main.home.main_screen_settings.api.MainMenuSettingsService;

import javax.inject.Provider;

public final class MainMenuSettingsModule_ProvideMainMenuSettingsServiceFactory implements Provider<MainMenuSettingsService> {
  private final MainMenuSettingsModule module;

  private final Provider<NetworkRepository> neRepositoryProvider;

  public MainMenuSettingsModule_ProvideMainMenuSettingsServiceFactory(
      MainMenuSettingsModule module, Provider<NetworkRepository> neRepositoryProvider) {
    this.module = module;
    this.neRepositoryProvider = neRepositoryProvider;
  }

  @Override
  public MainMenuSettingsService get() {
    // Nothing is cached here, so every call goes back to the module method and asks the network
    // repository for the service again.
    return provideMainMenuSettingsService(module, neRepositoryProvider.get());
  }

  public static MainMenuSettingsModule_ProvideMainMenuSettingsServiceFactory create(
      MainMenuSettingsModule module, Provider<NetworkRepository> neRepositoryProvider) {
    return new MainMenuSettingsModule_ProvideMainMenuSettingsServiceFactory(module, neRepositoryProvider);
  }

  public static MainMenuSettingsService provideMainMenuSettingsService(
      MainMenuSettingsModule instance, NetworkRepository neRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null service from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMainMenuSettingsService(neRepository));
  }
}
