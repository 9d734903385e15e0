package com.veldevo.online.deposit_main.vm;

import b2.e_2;

import f9.a_2;

/**
 * Supplies the map key for DepositPreviewViewModel; stateless, so one shared instance serves.
 */
public final class DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DepositPreviewViewModel_HiltModules.KeyModule.provide();
    // Runs a check on the key before returning it; the key is a constant, so it never varies.
    e_2.f(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
