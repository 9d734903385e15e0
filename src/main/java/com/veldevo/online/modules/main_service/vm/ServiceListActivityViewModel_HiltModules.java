/*
 * Holds two nested classes tied to ServiceListActivityViewModel: BindsModule exposes it as an
 * androidx ViewModel, and KeyModule returns its fully qualified class name as a String key.
 */
package com.veldevo.online.modules.main_service.vm;

import androidx.lifecycle.ViewModel;

public final class ServiceListActivityViewModel_HiltModules {
  private ServiceListActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ServiceListActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must match the view model's package and class name exactly if the class is moved or
      // renamed.
      return "com.veldevo.online.modules.main_service.vm.ServiceListActivityViewModel";
    }
  }
}
