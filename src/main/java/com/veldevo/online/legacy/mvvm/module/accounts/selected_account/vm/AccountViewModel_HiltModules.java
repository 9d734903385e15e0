/*
 * Holds two nested modules for AccountViewModel. BindsModule declares an abstract binding from the
 * view model to ViewModel, and KeyModule returns the view model's fully qualified class name as
 * its string key.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm.AccountViewModel";
    }
  }
}
