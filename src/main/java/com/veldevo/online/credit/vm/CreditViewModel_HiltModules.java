/*
 * Holds the two module shapes used to register CreditViewModel. BindsModule maps it to ViewModel,
 * and KeyModule returns its fully qualified class name as the key.
 */
package com.veldevo.online.credit.vm;

import androidx.lifecycle.ViewModel;

public final class CreditViewModel_HiltModules {
  private CreditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.credit.vm.CreditViewModel";
    }
  }
}
