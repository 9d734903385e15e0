/*
 * Pairs an abstract binding of DepositCreateViewModel to ViewModel in BindsModule with KeyModule.
 * KeyModule returns the view model's fully qualified class name as a string key.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.vm;

import androidx.lifecycle.ViewModel;

public final class DepositCreateViewModel_HiltModules {
  private DepositCreateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DepositCreateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositCreateViewModel";
    }
  }
}
