/*
 * Supplies the PinLogInViewModel key string as a Provider by delegating to KeyModule.provide and
 * checking that the result is non-null. A single shared instance is created the first time create
 * touches InstanceHolder, and JVM class initialisation makes that creation thread-safe.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinLogInViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinLogInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PinLogInViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PinLogInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinLogInViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
