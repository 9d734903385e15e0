/*
 * Adapts ProvideNavigationModule's provider method to the Provider interface. Four raw providers,
 * one per feature navigator, are held alongside the module. get() reads each provider in turn,
 * casts the value to its expected type and passes the results to the static
 * provideCombineNavigation, which calls the module and rejects a null result. Nothing here caches
 * the result, so each get() call reads all four providers and calls the module again.
 */
package com.veldevo.online.di.hilt;

import dagger.internal.Preconditions;

import com.veldevo.online.core_ui.navigation.CombineNavigationFromKey;
import com.veldevo.online.main.home.banner.NavigationFromBanner;
import com.veldevo.online.main.home.menu.navigation.HomeMenuNavigationFromKey;
import com.veldevo.online.main.settings.navigation.SettingsNavigationFromKey;
import com.veldevo.online.modules.main_service.navigation.MainServiceNavigation;

import javax.inject.Provider;

public final class ProvideNavigationModule_ProvideCombineNavigationFactory implements Provider {
  private final ProvideNavigationModule module;

  private final Provider navigationFromKeyProvider;

  private final Provider mainServiceNavigationProvider;

  private final Provider settingsNavigationFromKeyProvider;

  private final Provider navigationFromBannerProvider;

  public ProvideNavigationModule_ProvideCombineNavigationFactory(ProvideNavigationModule module,
      Provider navigationFromKeyProvider,
      Provider mainServiceNavigationProvider,
      Provider settingsNavigationFromKeyProvider,
      Provider navigationFromBannerProvider) {
    this.module = module;
    this.navigationFromKeyProvider = navigationFromKeyProvider;
    this.mainServiceNavigationProvider = mainServiceNavigationProvider;
    this.settingsNavigationFromKeyProvider = settingsNavigationFromKeyProvider;
    this.navigationFromBannerProvider = navigationFromBannerProvider;
  }

  @Override
  public CombineNavigationFromKey get() {
    // The providers are read in parameter order, so a provider wired to the wrong slot fails here
    // with a ClassCastException, not at construction.
    return provideCombineNavigation(module, (HomeMenuNavigationFromKey) navigationFromKeyProvider.get(),
        (MainServiceNavigation) mainServiceNavigationProvider.get(),
        (SettingsNavigationFromKey) settingsNavigationFromKeyProvider.get(),
        (NavigationFromBanner) navigationFromBannerProvider.get());
  }

  /**
   * Same as the constructor: the providers are only stored, not read, so building the factory
   * triggers nothing on them.
   */
  public static ProvideNavigationModule_ProvideCombineNavigationFactory create(
      ProvideNavigationModule module,
      Provider navigationFromKeyProvider,
      Provider mainServiceNavigationProvider,
      Provider settingsNavigationFromKeyProvider,
      Provider navigationFromBannerProvider) {
    return new ProvideNavigationModule_ProvideCombineNavigationFactory(module, navigationFromKeyProvider, mainServiceNavigationProvider, settingsNavigationFromKeyProvider, navigationFromBannerProvider);
  }

  public static CombineNavigationFromKey provideCombineNavigation(ProvideNavigationModule instance,
      HomeMenuNavigationFromKey navigationFromKey, MainServiceNavigation mainServiceNavigation,
      SettingsNavigationFromKey settingsNavigationFromKey,
      NavigationFromBanner navigationFromBanner) {
    CombineNavigationFromKey combineNavigation = instance.provideCombineNavigation(navigationFromKey, mainServiceNavigation, settingsNavigationFromKey, navigationFromBanner);
    // A null from the module becomes an exception here, so dependents never receive a null
    // CombineNavigationFromKey.
    Preconditions.checkNotNullFromProvides(combineNavigation);
    return combineNavigation;
  }
}
