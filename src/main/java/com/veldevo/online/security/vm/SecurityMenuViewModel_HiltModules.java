/*
 * Holds two nested holders for SecurityMenuViewModel: BindsModule ties it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.veldevo.online.security.vm;

import androidx.lifecycle.ViewModel;

public final class SecurityMenuViewModel_HiltModules {
  private SecurityMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SecurityMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.security.vm.SecurityMenuViewModel";
    }
  }
}
