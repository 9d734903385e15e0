/*
 * Supplies the NumberLinkViewModel key string through the Provider interface. Both get and the
 * static provide read KeyModule.provide and check that the result is not null before returning it.
 */
package com.veldevo.online.modules.autolink.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NumberLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static NumberLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NumberLinkViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder delays creating the one shared factory until create first touches it, and JVM class
   * initialization runs that creation only once.
   */
  public static final class InstanceHolder {
    private static final NumberLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumberLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
