/*
 * Groups two holders: BindsModule declares binding CardAttachViewModel as a ViewModel, and
 * KeyModule.provide() returns that class's fully qualified name as a string; private constructors
 * block instantiation.
 */
package com.veldevo.online.attach_card.vm;

import androidx.lifecycle.ViewModel;

public final class CardAttachViewModel_HiltModules {
  private CardAttachViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardAttachViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.attach_card.vm.CardAttachViewModel";
    }
  }
}
