/*
 * Holds the two module shapes used to register CreditOrderViewModel. BindsModule maps it to the
 * ViewModel type, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.veldevo.online.credit.vm;

import androidx.lifecycle.ViewModel;

public final class CreditOrderViewModel_HiltModules {
  private CreditOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.credit.vm.CreditOrderViewModel";
    }
  }
}
