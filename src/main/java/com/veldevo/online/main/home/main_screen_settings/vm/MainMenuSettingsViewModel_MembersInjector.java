/*
 * Performs field injection on an existing MainMenuSettingsViewModel. It delegates to the base view
 * model's injector to set its NetworkRepository from the held provider, and it suits instances
 * built through newInstance.
 */
package com.veldevo.online.main.home.main_screen_settings.vm;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.core_ui.vm.BaseGenericNetworkViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainMenuSettingsViewModel_MembersInjector implements MembersInjector<MainMenuSettingsViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public MainMenuSettingsViewModel_MembersInjector(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  public static MembersInjector<MainMenuSettingsViewModel> create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new MainMenuSettingsViewModel_MembersInjector(networkRepositoryProvider);
  }

  @Override
  public void injectMembers(MainMenuSettingsViewModel instance) {
    // The provider is read on every call, so injecting the same instance twice sets the repository
    // again to whatever the provider returns at that time.
    BaseGenericNetworkViewModel_MembersInjector.injectNetworkRepository(instance, networkRepositoryProvider.get());
  }
}
