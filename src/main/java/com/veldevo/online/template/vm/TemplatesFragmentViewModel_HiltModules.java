/*
 * Groups two holders that cannot be instantiated: BindsModule maps TemplatesFragmentViewModel to
 * the ViewModel type, and KeyModule supplies the view model's fully qualified class name as a
 * string key.
 */
package com.veldevo.online.template.vm;

import androidx.lifecycle.ViewModel;

public final class TemplatesFragmentViewModel_HiltModules {
  private TemplatesFragmentViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TemplatesFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.template.vm.TemplatesFragmentViewModel";
    }
  }
}
