/*
 * Holds two Hilt module shells for ChangeNewPinCodeViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.modules.settings_change_pin.vm;

import androidx.lifecycle.ViewModel;

public final class ChangeNewPinCodeViewModel_HiltModules {
  private ChangeNewPinCodeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeNewPinCodeViewModel viewModel);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.settings_change_pin.vm.ChangeNewPinCodeViewModel";
    }
  }
}
