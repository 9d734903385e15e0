/*
 * Supplies the ServiceListActivityViewModel key string as a Provider<String>. create always
 * returns the one shared instance from InstanceHolder, and get and provide both read
 * KeyModule.provide and pass the value through Dagger's null check.
 */
package com.veldevo.online.modules.main_service.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceListActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceListActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String provide = ServiceListActivityViewModel_HiltModules.KeyModule.provide();
    // Throws if the provided value is null; here the value is a string literal, so the check
    // always passes.
    Preconditions.checkNotNullFromProvides(provide);
    return provide;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which the JVM does once and thread-safely.
     */
    private static final ServiceListActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceListActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
