/*
 * Holds the HistoryViewModel binding: BindsModule declares the view model as a ViewModel, and
 * KeyModule returns its fully qualified class name as the lookup key.
 */
package com.veldevo.online.history.main.vm;

import androidx.lifecycle.ViewModel;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.history.main.vm.HistoryViewModel";
    }
  }
}
