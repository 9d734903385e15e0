/*
 * Serves the HistoryFilterFragmentViewModel key string through one shared factory instance; get
 * and the static provide both read KeyModule and reject a null result with an exception.
 */
package com.veldevo.online.history.main.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryFilterFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryFilterFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HistoryFilterFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder defers creating the shared instance until create first touches it, and class
   * initialization ensures that creation happens once even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final HistoryFilterFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryFilterFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
