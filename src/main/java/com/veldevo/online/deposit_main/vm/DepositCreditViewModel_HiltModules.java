/*
 * Holds two Hilt modules for DepositCreditViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule supplies its fully qualified class name as the key.
 */
package com.veldevo.online.deposit_main.vm;

import androidx.lifecycle.ViewModel;

public final class DepositCreditViewModel_HiltModules {
  private DepositCreditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DepositCreditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.deposit_main.vm.DepositCreditViewModel";
    }
  }
}
