/*
 * Holds the binding and key helpers for ConfirmViewModel. BindsModule types the view model as an
 * androidx ViewModel, and KeyModule returns its fully qualified class name as a string.
 */
package com.veldevo.online.auth.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class ConfirmViewModel_HiltModules {
  private ConfirmViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfirmViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.auth.authentication.vm.ConfirmViewModel";
    }
  }
}
