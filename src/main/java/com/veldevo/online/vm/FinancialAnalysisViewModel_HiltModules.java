/*
 * Holds two nested types for FinancialAnalysisViewModel: an abstract method that returns it typed
 * as ViewModel, and a key method that returns its fully qualified class name as a string.
 */
package com.veldevo.online.vm;

import androidx.lifecycle.ViewModel;

public final class FinancialAnalysisViewModel_HiltModules {
  private FinancialAnalysisViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FinancialAnalysisViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.vm.FinancialAnalysisViewModel";
    }
  }
}
