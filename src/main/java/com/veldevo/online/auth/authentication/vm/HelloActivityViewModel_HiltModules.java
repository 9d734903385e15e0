/*
 * Groups the helpers for HelloActivityViewModel. BindsModule types it as an androidx ViewModel,
 * and KeyModule returns its fully qualified class name as a string key.
 */
package com.veldevo.online.auth.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class HelloActivityViewModel_HiltModules {
  private HelloActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HelloActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.auth.authentication.vm.HelloActivityViewModel";
    }
  }
}
