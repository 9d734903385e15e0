/*
 * Holds two Hilt module pieces for AccountsViewModel: an abstract binding of the view model as a
 * ViewModel, and a key supplier that returns the view model's fully qualified class name.
 */
package com.veldevo.online.modules.card_and_account.vm;

import androidx.lifecycle.ViewModel;

public final class AccountsViewModel_HiltModules {
  private AccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.card_and_account.vm.AccountsViewModel";
    }
  }
}
