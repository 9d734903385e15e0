/*
 * Supplies the DepositCreateViewModel class-name key as a Provider. create always returns one
 * shared instance, and both get and the static provide read the key from
 * DepositCreateViewModel_HiltModules.KeyModule.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DepositCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DepositCreateViewModel_HiltModules.KeyModule.provide();
    // checkNotNull throws NullPointerException if KeyModule returns null, so get never hands out
    // null.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final DepositCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
