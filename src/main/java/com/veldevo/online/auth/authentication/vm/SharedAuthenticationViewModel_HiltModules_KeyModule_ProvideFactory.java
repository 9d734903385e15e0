/*
 * Exposes the SharedAuthenticationViewModel key string through a Provider. Both get and the static
 * provide read KeyModule.provide and pass the value through
 * Preconditions.checkNotNullFromProvides, which throws if it is null. create returns a single
 * shared factory held in InstanceHolder.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SharedAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SharedAuthenticationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call, so
     * later calls get the same object.
     */
    private static final SharedAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
