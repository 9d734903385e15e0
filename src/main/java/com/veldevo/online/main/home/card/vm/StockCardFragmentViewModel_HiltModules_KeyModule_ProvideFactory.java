/*
 * Provides the StockCardFragmentViewModel key string through javax.inject. get delegates to the
 * static provide, and create hands back a single shared instance held by InstanceHolder.
 */
package com.veldevo.online.main.home.card.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StockCardFragmentViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule.provide returns null, so callers of get never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Loaded only when create first reads INSTANCE; JVM class initialization guarantees a single
   * instance.
   */
  public static final class InstanceHolder {
    private static final StockCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockCardFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
