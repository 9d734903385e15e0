/*
 * Holds two nested helpers for AuthenticationActivityViewModel. BindsModule declares an abstract
 * method that types the view model as an androidx ViewModel. KeyModule returns the view model's
 * fully qualified class name as a string key.
 */
package com.veldevo.online.auth.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class AuthenticationActivityViewModel_HiltModules {
  private AuthenticationActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthenticationActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.auth.authentication.vm.AuthenticationActivityViewModel";
    }
  }
}
