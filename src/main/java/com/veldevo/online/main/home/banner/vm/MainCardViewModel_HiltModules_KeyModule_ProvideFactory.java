/*
 * Exposes MainCardViewModel's key string as a Provider. get() and the static provide() both return
 * KeyModule.provide() after a not-null check, and create() hands out one shared instance.
 */
package com.veldevo.online.main.home.banner.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static MainCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create() call, so the singleton is built lazily
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MainCardViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MainCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
