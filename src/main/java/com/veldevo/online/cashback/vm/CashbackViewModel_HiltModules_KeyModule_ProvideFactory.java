/*
 * Provider of the CashbackViewModel key string. Both get and the static provide read
 * KeyModule.provide, and they throw if it returned null.
 */
package com.veldevo.online.cashback.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashbackViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single shared instance lazily on first access; the factory has
    // no fields, so one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CashbackViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CashbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
