/*
 * Supplies the CreditBannerViewModel key string through one shared Provider<String>. Both get and
 * the static provide fetch the string from KeyModule and pass it through a null check.
 */
package com.veldevo.online.deposit_detail.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreditBannerViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Its INSTANCE is built only when create first touches this holder, and class initialization
  // guarantees one instance across threads.
  public static final class InstanceHolder {
    private static final CreditBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditBannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
