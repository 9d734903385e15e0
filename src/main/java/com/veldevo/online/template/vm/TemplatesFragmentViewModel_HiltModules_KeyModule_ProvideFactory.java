/*
 * Provides the TemplatesFragmentViewModel key string as a javax.inject Provider by delegating to
 * KeyModule.provide and rejecting a null result. The factory holds no state, so create hands out
 * one shared instance from InstanceHolder.
 */
package com.veldevo.online.template.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplatesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static TemplatesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = TemplatesFragmentViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before it is returned to the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The shared instance is created when the holder class is initialized, which the JVM does once,
   * on the first create() call.
   */
  public static final class InstanceHolder {
    private static final TemplatesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
