/*
 * Holds two Hilt module pieces for NumberLinkViewModel: an abstract binding of the view model as a
 * ViewModel, and a key supplier that returns the view model's fully qualified class name.
 */
package com.veldevo.online.modules.autolink.vm;

import androidx.lifecycle.ViewModel;

public final class NumberLinkViewModel_HiltModules {
  private NumberLinkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NumberLinkViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.autolink.vm.NumberLinkViewModel";
    }
  }
}
