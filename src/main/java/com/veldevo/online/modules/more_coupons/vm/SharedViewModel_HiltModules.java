/*
 * Holds two nested holders for SharedViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.modules.more_coupons.vm;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SharedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.veldevo.online.modules.more_coupons.vm.SharedViewModel";
    }
  }
}
