/*
 * Supplies the MultipleQRViewModel key string through a shared singleton Provider.
 */
package com.veldevo.online.modules.multiple_qr_scanner.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MultipleQRViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultipleQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MultipleQRViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the key module ever returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holder class that creates the singleton on first use of create().
  public static final class InstanceHolder {
    private static final MultipleQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleQRViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
