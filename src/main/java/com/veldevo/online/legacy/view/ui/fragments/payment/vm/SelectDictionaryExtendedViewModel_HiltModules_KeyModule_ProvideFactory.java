/*
 * Exposes the SelectDictionaryExtendedViewModel key string as a Dagger provider. create hands out
 * one shared instance, created lazily through InstanceHolder. Both get and provide delegate to
 * KeyModule.provide.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDictionaryExtendedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDictionaryExtendedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key method returns null, so a bad binding fails at
    // once.
    return Preconditions.checkNotNullFromProvides(SelectDictionaryExtendedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SelectDictionaryExtendedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDictionaryExtendedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
