/*
 * Groups two binding holders for ReIdentificationViewModel: BindsModule exposes it as a plain
 * ViewModel, and KeyModule supplies its fully qualified class name as a lookup key.
 */
package com.veldevo.online.main.home.menu.reidentification.vm;

import androidx.lifecycle.ViewModel;

public final class ReIdentificationViewModel_HiltModules {
  private ReIdentificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReIdentificationViewModel vm);
  }

  /**
   * The key string must equal the view model's fully qualified class name, so renaming or moving
   * the class requires updating this literal.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.main.home.menu.reidentification.vm.ReIdentificationViewModel";
    }
  }
}
