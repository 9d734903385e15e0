/*
 * Supplies the DeniedCreditActivityViewModel key string through a provider backed by one shared
 * instance. Both get and the static provide read KeyModule.provide and check the result for null
 * before returning it.
 */
package com.veldevo.online.credit.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeniedCreditActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DeniedCreditActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DeniedCreditActivityViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null, so that no null key is registered.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: the single instance is created on the first call to create, and class
   * initialization makes that happen only once across threads.
   */
  public static final class InstanceHolder {
    private static final DeniedCreditActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeniedCreditActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
