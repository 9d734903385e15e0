/*
 * Holds the dependency-injection bindings for HomeCardsViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.veldevo.online.main.home.card.vm;

import androidx.lifecycle.ViewModel;

public final class HomeCardsViewModel_HiltModules {
  private HomeCardsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeCardsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.main.home.card.vm.HomeCardsViewModel";
    }
  }
}
