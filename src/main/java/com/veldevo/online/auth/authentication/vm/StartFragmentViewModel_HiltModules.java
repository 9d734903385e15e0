/*
 * Groups, for StartFragmentViewModel, a BindsModule that declares binding it as a ViewModel and a
 * KeyModule that returns its fully qualified class name as a string.
 */
package com.veldevo.online.auth.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class StartFragmentViewModel_HiltModules {
  private StartFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StartFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.auth.authentication.vm.StartFragmentViewModel";
    }
  }
}
