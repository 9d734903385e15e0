/*
 * Exposes DepositPreviewViewModel's key string as a Provider: get() and the static provide() both
 * return KeyModule's constant, and create() hands out one shared instance.
 */
package com.veldevo.online.deposit_main.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DepositPreviewViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null; KeyModule returns a string literal, so it never is here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
