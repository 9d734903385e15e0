/*
 * Exposes the PhoneNumberViewModel key string as a javax.inject Provider of String. Both get() and
 * the static provide() read KeyModule.provide() and reject a null result. create() returns one
 * shared instance that the JVM builds on first access to InstanceHolder.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PhoneNumberViewModel_HiltModules.KeyModule.provide();
    // Dagger's Preconditions.checkNotNull throws a NullPointerException here, so a null key fails
    // at this point rather than being passed on.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
