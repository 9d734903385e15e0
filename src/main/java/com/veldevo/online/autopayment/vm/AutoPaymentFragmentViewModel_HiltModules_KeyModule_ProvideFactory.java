/*
 * Exposes KeyModule.provide's class-name string as a Provider. The value passes a non-null check,
 * and both get and the static provide return that same constant on every call.
 */
package com.veldevo.online.autopayment.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance created when InstanceHolder is first initialized, so repeated
    // create calls share one factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AutoPaymentFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AutoPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
