/*
 * Groups two nested holders that cannot be instantiated. BindsModule declares binding
 * NewsDetailViewModel as a ViewModel, and KeyModule returns that class's full name as its string
 * key.
 */
package com.veldevo.online.modules.events.vm;

import androidx.lifecycle.ViewModel;

public final class NewsDetailViewModel_HiltModules {
  private NewsDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.modules.events.vm.NewsDetailViewModel";
    }
  }
}
