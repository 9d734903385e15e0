/*
 * Groups two binding holders for SelectDictionaryExtendedViewModel. BindsModule exposes the view
 * model as a ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment.vm;

import androidx.lifecycle.ViewModel;

public final class SelectDictionaryExtendedViewModel_HiltModules {
  private SelectDictionaryExtendedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectDictionaryExtendedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must exactly match the view model's fully qualified class name, so moving or
     * renaming the class means updating this literal.
     */
    public static String provide() {
      return "com.veldevo.online.legacy.view.ui.fragments.payment.vm.SelectDictionaryExtendedViewModel";
    }
  }
}
