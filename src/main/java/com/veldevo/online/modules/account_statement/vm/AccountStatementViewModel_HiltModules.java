/*
 * Holds the two view model entries. KeyModule returns the view model's fully qualified class name
 * as a string key, and BindsModule declares binds, which exposes AccountStatementViewModel as a
 * ViewModel. Private constructors block instantiation of all three classes.
 */
package com.veldevo.online.modules.account_statement.vm;

import androidx.lifecycle.ViewModel;

public final class AccountStatementViewModel_HiltModules {
  private AccountStatementViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.account_statement.vm.AccountStatementViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountStatementViewModel viewModel);
  }
}
