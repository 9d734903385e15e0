/*
 * Holds two nested holders for AttachEmailViewModel: BindsModule ties it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.security.vm;

import androidx.lifecycle.ViewModel;

public final class AttachEmailViewModel_HiltModules {
  private AttachEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AttachEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.security.vm.AttachEmailViewModel";
    }
  }
}
