/*
 * Holds two nested types for FinancialAnalysisSubcategoriesViewModel: an abstract method that
 * returns the view model typed as ViewModel, and a key method that returns the view model's fully
 * qualified class name.
 */
package com.veldevo.online.vm;

import androidx.lifecycle.ViewModel;

public final class FinancialAnalysisSubcategoriesViewModel_HiltModules {
  private FinancialAnalysisSubcategoriesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FinancialAnalysisSubcategoriesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.vm.FinancialAnalysisSubcategoriesViewModel";
    }
  }
}
