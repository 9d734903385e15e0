/*
 * Provides the date-picker view model's string key. The nested holder class creates one shared
 * instance the first time create is called. get and the static provide both read KeyModule.provide
 * and throw if it returns null.
 */
package com.veldevo.online.date_picker.vm;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DatePickerActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
