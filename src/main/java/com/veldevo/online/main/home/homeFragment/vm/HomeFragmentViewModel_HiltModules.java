/*
 * Groups the Hilt module shapes for HomeFragmentViewModel. BindsModule declares the view model as
 * a ViewModel, and KeyModule supplies its fully qualified class name as a string key. The private
 * constructors keep every class here from being instantiated.
 */
package com.veldevo.online.main.home.homeFragment.vm;

import androidx.lifecycle.ViewModel;

public final class HomeFragmentViewModel_HiltModules {
  private HomeFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.main.home.homeFragment.vm.HomeFragmentViewModel";
    }
  }
}
