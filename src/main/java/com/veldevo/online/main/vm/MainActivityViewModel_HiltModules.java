/*
 * Holds, in two nested classes, a binding of MainActivityViewModel as a ViewModel and the string
 * key naming it; private constructors prevent instantiation.
 */
package com.veldevo.online.main.vm;

import androidx.lifecycle.ViewModel;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.main.vm.MainActivityViewModel";
    }
  }
}
