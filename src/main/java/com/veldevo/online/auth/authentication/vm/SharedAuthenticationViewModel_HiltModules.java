/*
 * Holds two members for SharedAuthenticationViewModel: BindsModule declares a binding from the
 * view model to ViewModel, and KeyModule returns the view model's fully qualified class name as a
 * string; private constructors block instantiation.
 */
package com.veldevo.online.auth.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class SharedAuthenticationViewModel_HiltModules {
  private SharedAuthenticationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SharedAuthenticationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.auth.authentication.vm.SharedAuthenticationViewModel";
    }
  }
}
