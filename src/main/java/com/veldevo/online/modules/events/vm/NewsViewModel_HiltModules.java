/*
 * Groups two nested holders that cannot be instantiated. BindsModule declares binding
 * NewsViewModel as a ViewModel, and KeyModule returns its full class name as the key.
 */
package com.veldevo.online.modules.events.vm;

import androidx.lifecycle.ViewModel;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.events.vm.NewsViewModel";
    }
  }
}
