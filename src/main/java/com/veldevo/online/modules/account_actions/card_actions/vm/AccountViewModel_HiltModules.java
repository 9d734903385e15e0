/*
 * Groups two nested holders for AccountViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its string key.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm;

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

    /**
     * Returns the fully qualified class name as a literal, so the string must be changed by hand
     * if the class is renamed or moved.
     */
    public static String provide() {
      return "com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel";
    }
  }
}
