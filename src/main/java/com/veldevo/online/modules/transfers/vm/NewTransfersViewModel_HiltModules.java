/*
 * Groups two Hilt module holders for NewTransfersViewModel: BindsModule binds the view model to
 * the ViewModel type, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.modules.transfers.vm;

import androidx.lifecycle.ViewModel;

public final class NewTransfersViewModel_HiltModules {
  private NewTransfersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewTransfersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.transfers.vm.NewTransfersViewModel";
    }
  }
}
