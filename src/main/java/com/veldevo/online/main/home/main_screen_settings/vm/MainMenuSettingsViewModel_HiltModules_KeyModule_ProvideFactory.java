/*
 * Exposes the view model's key string as a Provider through one shared, lazily created factory
 * instance held in InstanceHolder.
 */
package com.veldevo.online.main.home.main_screen_settings.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainMenuSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainMenuSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is set when InstanceHolder is first initialised, so every create()
    // call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainMenuSettingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MainMenuSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainMenuSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
