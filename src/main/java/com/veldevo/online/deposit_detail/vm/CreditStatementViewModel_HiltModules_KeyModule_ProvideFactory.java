/*
 * Supplies the CreditStatementViewModel key string through one shared Provider<String>. get
 * delegates to the static provide, which reads the string from KeyModule.
 */
package com.veldevo.online.deposit_detail.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same holder-created object, since the factory keeps no state of its own.
  public static CreditStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreditStatementViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is handed back.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Initialized only when create first touches it, so the instance is created lazily, with class
  // initialization guaranteeing a single one.
  public static final class InstanceHolder {
    private static final CreditStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditStatementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
