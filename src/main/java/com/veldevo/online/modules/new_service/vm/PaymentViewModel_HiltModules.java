/*
 * Holds the key and binding that register PaymentViewModel as a ViewModel.
 */
package com.veldevo.online.modules.new_service.vm;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.veldevo.online.modules.new_service.vm.PaymentViewModel";
    }

    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    /**
     * Exposes PaymentViewModel under the ViewModel supertype.
     */
    public abstract ViewModel binds(PaymentViewModel vm);

    private BindsModule() {
    }
  }

  private PaymentViewModel_HiltModules() {
  }
}
