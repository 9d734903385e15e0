/*
 * Holds two non-instantiable holders: BindsModule declares a binding of SharedViewModel as a
 * ViewModel, and KeyModule returns SharedViewModel's fully qualified class name as a string.
 */
package com.veldevo.online.legacy.mvvm.module.main.core;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SharedViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is not derived from the class, so moving or renaming SharedViewModel leaves it
     * stale unless it is edited to match.
     */
    public static String provide() {
      return "com.veldevo.online.legacy.mvvm.module.main.core.SharedViewModel";
    }
  }
}
