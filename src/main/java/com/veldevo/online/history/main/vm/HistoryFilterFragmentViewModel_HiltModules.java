/*
 * Holds the binding and the key for HistoryFilterFragmentViewModel: BindsModule declares the view
 * model as a ViewModel, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.veldevo.online.history.main.vm;

import androidx.lifecycle.ViewModel;

public final class HistoryFilterFragmentViewModel_HiltModules {
  private HistoryFilterFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HistoryFilterFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.history.main.vm.HistoryFilterFragmentViewModel";
    }
  }
}
