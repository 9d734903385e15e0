/*
 * Holds two nested classes tied to ServiceViewModel: BindsModule exposes it as an androidx
 * ViewModel, and KeyModule returns its fully qualified class name as the String key.
 */
package com.veldevo.online.modules.main_service.vm;

import androidx.lifecycle.ViewModel;

public final class ServiceViewModel_HiltModules {
  private ServiceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ServiceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay equal to the view model's real package and class name.
      return "com.veldevo.online.modules.main_service.vm.ServiceViewModel";
    }
  }
}
