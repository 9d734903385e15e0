/*
 * Wraps SliderViewModel's key string in a Dagger provider and shares one factory, created lazily,
 * through InstanceHolder. get delegates to provide, which fetches the key from KeyModule.
 */
package com.veldevo.online.legacy.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SliderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule returns a null key, checkNotNullFromProvides throws instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(SliderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SliderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SliderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
