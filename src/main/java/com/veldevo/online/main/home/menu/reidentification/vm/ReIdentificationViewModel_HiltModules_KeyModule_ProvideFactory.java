/*
 * Exposes KeyModule's string key as a Provider backed by one shared instance; get and the static
 * provide both call KeyModule.provide and reject a null result with a not-null check.
 */
package com.veldevo.online.main.home.menu.reidentification.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReIdentificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ReIdentificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ReIdentificationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this nested class, and the JVM
   * runs that initialization exactly once.
   */
  public static final class InstanceHolder {
    private static final ReIdentificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReIdentificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
