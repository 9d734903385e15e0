/*
 * Wraps KeyModule.provide as a Provider of the view model's key string. A single shared instance
 * lives in InstanceHolder and is created when create first loads that holder class.
 */
package com.veldevo.online.main.home.menu.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HomeMenuFragmentViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module returned null. KeyModule returns a string literal,
    // so this check always passes here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
