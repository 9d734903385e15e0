/*
 * Provides the StartFragmentViewModel key string. get delegates to the static provide, which reads
 * KeyModule.provide and rejects a null value through Preconditions.checkNotNullFromProvides.
 * create always returns the one instance stored in InstanceHolder.
 */
package com.veldevo.online.auth.authentication.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static StartFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StartFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder, so the factory is created once, on the first
     * create() call.
     */
    private static final StartFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
