/*
 * Groups two modules for CashbackViewModel. BindsModule exposes it under the ViewModel base type,
 * and KeyModule returns its fully qualified class name as a string key.
 */
package com.veldevo.online.cashback.vm;

import androidx.lifecycle.ViewModel;

public final class CashbackViewModel_HiltModules {
  private CashbackViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CashbackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.veldevo.online.cashback.vm.CashbackViewModel";
    }
  }
}
