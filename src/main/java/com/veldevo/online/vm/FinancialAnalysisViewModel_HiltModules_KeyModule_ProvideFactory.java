/*
 * Exposes FinancialAnalysisViewModel's key string as a Provider. get() and the static provide()
 * both return KeyModule.provide() after Dagger's not-null check. create() always returns the
 * single instance kept in InstanceHolder.
 */
package com.veldevo.online.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinancialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinancialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides passes the string through unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(FinancialAnalysisViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FinancialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinancialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
