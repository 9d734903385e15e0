/*
 * Provider of the HomeFragmentViewModel key string. Both get and the static provide read
 * KeyModule.provide, and create returns one shared factory held lazily in InstanceHolder.
 */
package com.veldevo.online.main.home.homeFragment.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HomeFragmentViewModel_HiltModules.KeyModule.provide();
    // checkNotNullFromProvides throws NullPointerException if the module returned null, so every
    // caller receives a non-null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
