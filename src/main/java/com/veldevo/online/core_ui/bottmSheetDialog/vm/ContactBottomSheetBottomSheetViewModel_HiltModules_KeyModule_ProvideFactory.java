/*
 * Exposes the KeyModule string key through a Provider. get() and the static provide() both read
 * KeyModule.provide() and pass the result to Preconditions.checkNotNullFromProvides before
 * returning it. create() returns one shared instance held in InstanceHolder.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactBottomSheetBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ContactBottomSheetBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized only on first use, and the JVM's class-initialization rules
    // create INSTANCE exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ContactBottomSheetBottomSheetViewModel_HiltModules.KeyModule.provide();
    // Preconditions.checkNotNullFromProvides is called on the key before it is returned; the value always comes from the constant
    // in KeyModule.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ContactBottomSheetBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactBottomSheetBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
