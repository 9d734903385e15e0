/*
 * Groups two nested holders for CreditsDepositsActionsViewModel: BindsModule declares an abstract
 * method mapping it to ViewModel, and KeyModule returns its fully qualified class name as a string
 * key.
 */
package com.veldevo.online.deposit_detail.vm;

import androidx.lifecycle.ViewModel;

public final class CreditsDepositsActionsViewModel_HiltModules {
  private CreditsDepositsActionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditsDepositsActionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.deposit_detail.vm.CreditsDepositsActionsViewModel";
    }
  }
}
