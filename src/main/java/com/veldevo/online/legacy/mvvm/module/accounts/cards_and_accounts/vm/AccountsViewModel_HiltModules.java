/*
 * Holds two modules for AccountsViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as the lookup key. Private constructors block
 * instantiation from outside.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm;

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
      return "com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm.AccountsViewModel";
    }
  }
}
