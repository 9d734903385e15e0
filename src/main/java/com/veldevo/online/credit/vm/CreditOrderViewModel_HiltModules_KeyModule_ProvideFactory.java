/*
 * Supplies the CreditOrderViewModel key string through a provider backed by one shared instance.
 * Both get and the static provide read KeyModule.provide and pass the result through a non-null
 * check before returning it.
 */
package com.veldevo.online.credit.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CreditOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreditOrderViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is ever null, so that no null key is registered.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: the shared instance is created on the first call to create, and class
   * initialization guarantees it is built only once, even across threads.
   */
  public static final class InstanceHolder {
    private static final CreditOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
