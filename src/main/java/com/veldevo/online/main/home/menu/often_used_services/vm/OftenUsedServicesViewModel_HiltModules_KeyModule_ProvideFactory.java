/*
 * Exposes KeyModule's string key as a Provider backed by one shared instance. Both get and the
 * static provide route through KeyModule.provide, and the not-null check makes a null key fail
 * here instead of at the code that uses it.
 */
package com.veldevo.online.main.home.menu.often_used_services.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OftenUsedServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static OftenUsedServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = OftenUsedServicesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create call, when this nested class is
   * initialized, and class initialization runs once even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final OftenUsedServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OftenUsedServicesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
