/*
 * Holds two Hilt modules for DepositTypeViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule supplies its fully qualified class name as the key.
 */
package com.veldevo.online.deposit_main.vm;

import androidx.lifecycle.ViewModel;

public final class DepositTypeViewModel_HiltModules {
  private DepositTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DepositTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.deposit_main.vm.DepositTypeViewModel";
    }
  }
}
