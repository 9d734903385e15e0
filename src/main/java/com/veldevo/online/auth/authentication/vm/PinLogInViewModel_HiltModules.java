/*
 * Groups two holders for PinLogInViewModel: BindsModule exposes it as a plain ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.auth.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class PinLogInViewModel_HiltModules {
  private PinLogInViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PinLogInViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.auth.authentication.vm.PinLogInViewModel";
    }
  }
}
