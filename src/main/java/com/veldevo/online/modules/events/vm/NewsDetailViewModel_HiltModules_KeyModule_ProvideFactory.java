/*
 * Supplies the NewsDetailViewModel key string through a Provider. Both get() and the static
 * provide read KeyModule.provide and check the result is not null. create returns one shared
 * instance held in InstanceHolder, which is built when that holder class is first initialised.
 */
package com.veldevo.online.modules.events.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NewsDetailViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key were null, so callers always receive a non-null
    // string.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
