/*
 * Groups two nested holders for CreditStatementViewModel: BindsModule declares an abstract method
 * mapping it to ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.veldevo.online.deposit_detail.vm;

import androidx.lifecycle.ViewModel;

public final class CreditStatementViewModel_HiltModules {
  private CreditStatementViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditStatementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.deposit_detail.vm.CreditStatementViewModel";
    }
  }
}
