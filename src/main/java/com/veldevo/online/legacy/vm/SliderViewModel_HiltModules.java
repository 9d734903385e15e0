/*
 * Holds the bindings for SliderViewModel. BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as the key.
 */
package com.veldevo.online.legacy.vm;

import androidx.lifecycle.ViewModel;

public final class SliderViewModel_HiltModules {
  private SliderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SliderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must equal SliderViewModel's fully qualified name, so moving the class means changing
     * this literal too.
     */
    public static String provide() {
      return "com.veldevo.online.legacy.vm.SliderViewModel";
    }
  }
}
