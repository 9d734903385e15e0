package com.veldevo.online.di.hilt;

import b2.e_2;

import com.veldevo.online.core_ui.navigation.CombineNavigationFromKey;
import com.veldevo.online.main.home.banner.NavigationFromBanner;
import com.veldevo.online.main.home.menu.navigation.HomeMenuNavigationFromKey;
import com.veldevo.online.main.settings.navigation.SettingsNavigationFromKey;
import com.veldevo.online.modules.main_service.navigation.MainServiceNavigation;

import f9.a_2;

/**
 * Factory for the combined key navigator. The singleton binding keeps the result, so get() here is
 * expected to run once per app component.
 */
public final class ProvideNavigationModule_ProvideCombineNavigationFactory implements a_2 {
  private final ProvideNavigationModule module;

  private final a_2 navigationFromKeyProvider;

  private final a_2 mainServiceNavigationProvider;

  private final a_2 settingsNavigationFromKeyProvider;

  private final a_2 navigationFromBannerProvider;

  public ProvideNavigationModule_ProvideCombineNavigationFactory(ProvideNavigationModule module,
      a_2 navigationFromKeyProvider,
      a_2 mainServiceNavigationProvider,
      a_2 settingsNavigationFromKeyProvider,
      a_2 navigationFromBannerProvider) {
    this.module = module;
    this.navigationFromKeyProvider = navigationFromKeyProvider;
    this.mainServiceNavigationProvider = mainServiceNavigationProvider;
    this.settingsNavigationFromKeyProvider = settingsNavigationFromKeyProvider;
    this.navigationFromBannerProvider = navigationFromBannerProvider;
  }

  @Override
  public CombineNavigationFromKey get() {
    // Each provider supplies one feature navigator, cast to the type the module method takes; the
    // providers are in the same order as its parameters.
    return provideCombineNavigation(module, (HomeMenuNavigationFromKey) navigationFromKeyProvider.get(),
        (MainServiceNavigation) mainServiceNavigationProvider.get(),
        (SettingsNavigationFromKey) settingsNavigationFromKeyProvider.get(),
        (NavigationFromBanner) navigationFromBannerProvider.get());
  }

  public static ProvideNavigationModule_ProvideCombineNavigationFactory create(
      ProvideNavigationModule module,
      a_2 navigationFromKeyProvider,
      a_2 mainServiceNavigationProvider,
      a_2 settingsNavigationFromKeyProvider,
      a_2 navigationFromBannerProvider) {
    return new ProvideNavigationModule_ProvideCombineNavigationFactory(module, navigationFromKeyProvider, mainServiceNavigationProvider, settingsNavigationFromKeyProvider, navigationFromBannerProvider);
  }

  public static CombineNavigationFromKey provideCombineNavigation(ProvideNavigationModule instance,
      HomeMenuNavigationFromKey navigationFromKey, MainServiceNavigation mainServiceNavigation,
      SettingsNavigationFromKey settingsNavigationFromKey,
      NavigationFromBanner navigationFromBanner) {
    CombineNavigationFromKey combineNavigation = instance.provideCombineNavigation(navigationFromKey, mainServiceNavigation, settingsNavigationFromKey, navigationFromBanner);
    // The combined navigator is checked here, so a null from the module fails before any
    // navigation uses it.
    e_2.f(combineNavigation);
    return combineNavigation;
  }
}
