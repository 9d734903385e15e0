/*
 * Dagger provider for the DetailHistoryViewModel key string: one shared factory instance, with
 * each get returning KeyModule.provide's value after a non-null check.
 */
package com.veldevo.online.history.detail.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DetailHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DetailHistoryViewModel_HiltModules.KeyModule.provide();
    // Throws if the module ever returns null, so consumers can rely on a non-null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DetailHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
