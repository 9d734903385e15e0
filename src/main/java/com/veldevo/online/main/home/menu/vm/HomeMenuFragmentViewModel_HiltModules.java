/*
 * Groups the Hilt bindings for HomeMenuFragmentViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as the key.
 */
package com.veldevo.online.main.home.menu.vm;

import androidx.lifecycle.ViewModel;

public final class HomeMenuFragmentViewModel_HiltModules {
  private HomeMenuFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeMenuFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay equal to the view model's real class name, since the string is its lookup key.
      return "com.veldevo.online.main.home.menu.vm.HomeMenuFragmentViewModel";
    }
  }
}
