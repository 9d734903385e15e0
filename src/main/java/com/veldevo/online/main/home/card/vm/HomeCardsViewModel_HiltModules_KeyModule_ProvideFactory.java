/*
 * Provides the HomeCardsViewModel key string as a javax.inject Provider. Both get and the static
 * provide read KeyModule.provide, and create always returns one shared factory instance.
 */
package com.veldevo.online.main.home.card.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HomeCardsViewModel_HiltModules.KeyModule.provide();
    // Dagger's check throws if the key is null, so a missing key fails here rather than later at
    // lookup.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Defers building INSTANCE until create first reads it; JVM class initialization runs only once.
   */
  public static final class InstanceHolder {
    private static final HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCardsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
