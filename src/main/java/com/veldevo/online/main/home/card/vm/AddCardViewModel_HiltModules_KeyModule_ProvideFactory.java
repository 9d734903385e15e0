package com.veldevo.online.main.home.card.vm;

import b2.e_2;

import f9.a_2;

public final class AddCardViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory is stateless, so the holder class creates one shared instance lazily on first use.
   */
  public static AddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AddCardViewModel_HiltModules.KeyModule.provide();
    e_2.f(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
