/*
 * Exposes KeyModule.provide() as a Provider of the ChangeOldPinCodeViewModel key string, with one
 * shared instance held in InstanceHolder.
 */
package com.veldevo.online.modules.settings_change_pin.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Read from KeyModule on every call. That method returns a string literal, so the null check
    // below does not throw.
    String key = ChangeOldPinCodeViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided key
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Loaded on the first create() call, so INSTANCE is built once through JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeOldPinCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
