/*
 * Groups two nested modules for the auto-payment view model. BindsModule exposes
 * AutoPaymentFragmentViewModel as an androidx ViewModel, and KeyModule returns the view model's
 * fully qualified class name as a string.
 */
package com.veldevo.online.autopayment.vm;

import androidx.lifecycle.ViewModel;

public final class AutoPaymentFragmentViewModel_HiltModules {
  private AutoPaymentFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AutoPaymentFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The string must match the view model's real package and class name, so moving or renaming
      // the class requires changing it.
      return "com.veldevo.online.autopayment.vm.AutoPaymentFragmentViewModel";
    }
  }
}
