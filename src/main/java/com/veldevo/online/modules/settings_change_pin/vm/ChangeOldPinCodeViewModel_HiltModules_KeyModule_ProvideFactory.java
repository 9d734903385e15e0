package com.veldevo.online.modules.settings_change_pin.vm;

import b2.e_2;

import f9.a_2;

/**
 * Supplies the ChangeOldPinCodeViewModel map key through a single shared instance.
 */
public final class ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast if the key is null instead of inserting a null map key.
   */
  public static String provide() {
    String key = ChangeOldPinCodeViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided key
    e_2.f(key);
    return key;
  }

  /**
   * The holder defers creating the instance until create() first runs, with thread safety from
   * class initialization.
   */
  public static final class InstanceHolder {
    private static final ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
