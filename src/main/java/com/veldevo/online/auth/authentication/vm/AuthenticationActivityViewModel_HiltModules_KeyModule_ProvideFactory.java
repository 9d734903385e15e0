/*
 * Supplies the AuthenticationActivityViewModel key string as a Provider<String>. Both get() and
 * the static provide() read KeyModule.provide(), and create() always returns one shared instance.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AuthenticationActivityViewModel_HiltModules.KeyModule.provide();
    // Fails fast on a null key instead of returning it.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder is initialized on the first create() call. The JVM's class-initialization rules
   * make the single instance lazy and create it once, even when callers arrive concurrently.
   */
  public static final class InstanceHolder {
    private static final AuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
