/*
 * Provides the HelloActivityViewModel key string through Provider<String>. get() delegates to the
 * static provide(), which reads KeyModule.provide(), and create() returns a single shared
 * instance.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelloActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HelloActivityViewModel_HiltModules.KeyModule.provide();
    // A null key causes an exception here instead of being passed on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Loaded on the first create() call, so the instance is lazy and created exactly once.
   */
  public static final class InstanceHolder {
    private static final HelloActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelloActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
