/*
 * Exposes TemplateAndPaymentFragmentViewModel's key string as a Provider. get() and the static
 * provide() both return KeyModule.provide() after Dagger's not-null check. create() returns one
 * shared instance.
 */
package com.veldevo.online.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateAndPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateAndPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplateAndPaymentFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, the first time create() touches InstanceHolder, with thread safety given by
     * JVM class initialization.
     */
    private static final TemplateAndPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateAndPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
