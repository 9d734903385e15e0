/*
 * Holds the two Hilt modules for AddCardViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module that returns its class name.
 */
package com.veldevo.online.main.home.card.vm;

import androidx.lifecycle.ViewModel;

public final class AddCardViewModel_HiltModules {
  private AddCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.veldevo.online.main.home.card.vm.AddCardViewModel";
    }
  }
}
