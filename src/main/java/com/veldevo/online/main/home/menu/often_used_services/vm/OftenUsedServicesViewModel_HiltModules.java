/*
 * Groups two binding holders for OftenUsedServicesViewModel: BindsModule exposes it as a plain
 * ViewModel, and KeyModule supplies its fully qualified class name as a lookup key.
 */
package com.veldevo.online.main.home.menu.often_used_services.vm;

import androidx.lifecycle.ViewModel;

public final class OftenUsedServicesViewModel_HiltModules {
  /**
   * Private constructor keeps the outer holder from being instantiated.
   */
  private OftenUsedServicesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OftenUsedServicesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.main.home.menu.often_used_services.vm.OftenUsedServicesViewModel";
    }
  }
}
