/*
 * Groups the Hilt bindings for the view model. BindsModule maps it to the ViewModel type, and
 * KeyModule returns the view model's fully qualified class name as a string.
 */
package com.veldevo.online.main.home.main_screen_settings.vm;

import androidx.lifecycle.ViewModel;

public final class MainMenuSettingsViewModel_HiltModules {
  private MainMenuSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainMenuSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.main.home.main_screen_settings.vm.MainMenuSettingsViewModel";
    }
  }
}
