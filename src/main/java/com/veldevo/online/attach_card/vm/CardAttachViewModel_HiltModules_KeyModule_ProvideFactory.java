package com.veldevo.online.attach_card.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stateless factory, so one shared instance serves every request.
 */
public final class CardAttachViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CardAttachViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CardAttachViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before being returned, so every caller receives it only after
    // that check.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class defers creating the singleton until create is first called, and class
   * initialization makes that creation thread safe.
   */
  public static final class InstanceHolder {
    private static final CardAttachViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardAttachViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
