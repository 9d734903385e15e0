/*
 * Provides the view model key string. create() returns one shared factory held in a lazily loaded
 * holder, and get() and provide() both read KeyModule.provide() and pass its result through a null
 * check.
 */
package com.veldevo.online.modules.account_statement.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AccountStatementViewModel_HiltModules.KeyModule.provide();
    // Throws rather than returning null. KeyModule returns a constant literal, so this check
    // passes on every call.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
