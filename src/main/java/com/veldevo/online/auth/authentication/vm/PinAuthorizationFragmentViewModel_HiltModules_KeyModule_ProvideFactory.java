/*
 * Wraps the PinAuthorizationFragmentViewModel key string in a Provider of String. get() delegates
 * to the static provide(), which reads KeyModule.provide() and rejects null. create() always hands
 * back the single instance held in InstanceHolder.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinAuthorizationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinAuthorizationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // There is no per-call state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PinAuthorizationFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PinAuthorizationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinAuthorizationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
