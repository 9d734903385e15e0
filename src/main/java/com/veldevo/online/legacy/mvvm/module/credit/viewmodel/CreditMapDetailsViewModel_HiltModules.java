/*
 * Groups two Dagger modules for CreditMapDetailsViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CreditMapDetailsViewModel_HiltModules {
  private CreditMapDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditMapDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditMapDetailsViewModel";
    }
  }
}
