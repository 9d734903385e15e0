/*
 * Holds two members tied to PhoneNumberViewModel: an abstract binds method typed to return the
 * base ViewModel, and a static provide() that returns the class's fully qualified name as a string
 * key.
 */
package com.veldevo.online.auth.authentication.vm;

import androidx.lifecycle.ViewModel;

public final class PhoneNumberViewModel_HiltModules {
  private PhoneNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhoneNumberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.auth.authentication.vm.PhoneNumberViewModel";
    }
  }
}
