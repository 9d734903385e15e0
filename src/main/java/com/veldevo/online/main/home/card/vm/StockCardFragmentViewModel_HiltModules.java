/*
 * Dependency-injection bindings for StockCardFragmentViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule returns its fully qualified class name as the lookup key. Private
 * constructors block instantiation.
 */
package com.veldevo.online.main.home.card.vm;

import androidx.lifecycle.ViewModel;

public final class StockCardFragmentViewModel_HiltModules {
  private StockCardFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StockCardFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.main.home.card.vm.StockCardFragmentViewModel";
    }
  }
}
