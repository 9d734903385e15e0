/*
 * Pairs PersonalizationViewModel with its key. BindsModule declares a binding of the view model as
 * a ViewModel, and KeyModule returns the class's fully qualified name as the string key.
 */
package com.veldevo.online.modules.personalization.vm;

import androidx.lifecycle.ViewModel;

public final class PersonalizationViewModel_HiltModules {
  private PersonalizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonalizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.personalization.vm.PersonalizationViewModel";
    }
  }
}
