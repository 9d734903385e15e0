/*
 * Wraps the PinLogInBottomSheetViewModel key string in a Provider of String. get() and the static
 * provide() both read KeyModule.provide() and fail on null. create() returns the one instance
 * built when InstanceHolder is first used.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinLogInBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinLogInBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PinLogInBottomSheetViewModel_HiltModules.KeyModule.provide();
    // A null key raises a NullPointerException here instead of being returned to the caller.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PinLogInBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinLogInBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
