/*
 * Supplies the SecurityMenuViewModel key string through one shared Provider instance, delegating
 * to KeyModule.provide and passing the result through Dagger's not-null precondition check before
 * returning it.
 */
package com.veldevo.online.security.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecurityMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SecurityMenuViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // JVM class initialization runs this holder's setup once, when create first reads INSTANCE, so
  // every create call returns the same object.
  public static final class InstanceHolder {
    private static final SecurityMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
