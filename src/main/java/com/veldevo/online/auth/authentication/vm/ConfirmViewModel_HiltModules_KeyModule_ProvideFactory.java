/*
 * Exposes the ConfirmViewModel key string as a Provider<String>. get() and provide() both read
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ConfirmViewModel_HiltModules.KeyModule.provide();
    // Throws on a null key rather than returning it.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Initialized on the first create() call. Class-initialization rules guarantee the instance is
   * built once.
   */
  public static final class InstanceHolder {
    private static final ConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
