/*
 * Holds two non-instantiable module types for SettingsViewModel: BindsModule exposes the view
 * model as a plain ViewModel, and KeyModule supplies its fully qualified class name as a string
 * key.
 */
package com.veldevo.online.modules.settings.vm;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.settings.vm.SettingsViewModel";
    }
  }
}
