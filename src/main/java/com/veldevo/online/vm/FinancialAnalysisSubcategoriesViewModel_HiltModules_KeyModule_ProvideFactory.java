/*
 * Exposes the subcategories view model's key string as a Provider. get() and the static provide()
 * both return KeyModule.provide() after Dagger's not-null check. create() returns one shared
 * instance held in a nested class.
 */
package com.veldevo.online.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinancialAnalysisSubcategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinancialAnalysisSubcategoriesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinancialAnalysisSubcategoriesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized only when InstanceHolder is first used through create(), and the JVM makes that
     * class initialization thread-safe.
     */
    private static final FinancialAnalysisSubcategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinancialAnalysisSubcategoriesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
