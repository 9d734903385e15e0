/*
 * Holds the key and binding that map MultipleQRViewModel into the ViewModel set.
 */
package com.veldevo.online.modules.multiple_qr_scanner.vm;

import androidx.lifecycle.ViewModel;

public final class MultipleQRViewModel_HiltModules {

  public static final class KeyModule {

    public static String provide() {
      // The key is the fully qualified class name and must match the view model's real name.
      return "com.veldevo.online.modules.multiple_qr_scanner.vm.MultipleQRViewModel";
    }

    private KeyModule() {
    }
  }

  public abstract static class BindsModule {

    public abstract ViewModel binds(MultipleQRViewModel vm);

    private BindsModule() {
    }
  }

  private MultipleQRViewModel_HiltModules() {
  }
}
