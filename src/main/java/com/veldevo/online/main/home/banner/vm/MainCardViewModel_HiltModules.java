/*
 * Pairs two bindings for MainCardViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies a string key naming it.
 */
package com.veldevo.online.main.home.banner.vm;

import androidx.lifecycle.ViewModel;

public final class MainCardViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.veldevo.online.main.home.banner.vm.MainCardViewModel";
    }
  }

  private MainCardViewModel_HiltModules() {
  }
}
