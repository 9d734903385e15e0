/*
 * Supplies the AccountsViewModel key string. create returns one instance that the nested holder
 * builds lazily on first use. get delegates to the static provide, which reads KeyModule.provide
 * and throws if the result is null, so callers never get a null key.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AccountsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
