/*
 * Supplies the ServiceViewModel key string as a Provider<String>. create always returns the single
 * shared instance from InstanceHolder, and get and provide both read KeyModule.provide, then run
 * Dagger's null check on it.
 */
package com.veldevo.online.modules.main_service.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String provide = ServiceViewModel_HiltModules.KeyModule.provide();
    // Throws on null; the value is a string literal, so this always passes.
    Preconditions.checkNotNullFromProvides(provide);
    return provide;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used, under the JVM's class-initialisation lock.
     */
    private static final ServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
