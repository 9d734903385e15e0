package com.veldevo.online.modules.personalization.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the view model key as a Provider of String. Every call returns the same constant.
 */
public final class PersonalizationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, created lazily on first access by the holder-class
    // idiom.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PersonalizationViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PersonalizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
