package com.veldevo.online.date_picker.vm;

import t8.a_2;

import z1.e_2;

public final class DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DatePickerActivityViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key before it is used as a map key.
    e_2.f(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
