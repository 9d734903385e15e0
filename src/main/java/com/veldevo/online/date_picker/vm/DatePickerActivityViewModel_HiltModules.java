/*
 * Holds two modules: BindsModule maps DatePickerActivityViewModel to ViewModel, and KeyModule
 * returns the view model's fully qualified class name as its string key. Private constructors
 * block instantiation from outside.
 */
package com.veldevo.online.date_picker.vm;

import androidx.lifecycle.ViewModel;

public final class DatePickerActivityViewModel_HiltModules {
  private DatePickerActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DatePickerActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.date_picker.vm.DatePickerActivityViewModel";
    }
  }
}
