/*
 * Supplies the CreditsDepositsActionsViewModel key string through one shared Provider<String>. get
 * delegates to the static provide, which reads the string from KeyModule.
 */
package com.veldevo.online.deposit_detail.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditsDepositsActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same holder-created object, since the factory has no fields and so nothing
  // to vary per caller.
  public static CreditsDepositsActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreditsDepositsActionsViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned to the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Initialized only on the first create call, so the shared instance is built lazily, with class
  // initialization guaranteeing a single one.
  public static final class InstanceHolder {
    private static final CreditsDepositsActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditsDepositsActionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
