/*
 * Groups the binding that exposes JobCheckViewModel as a ViewModel and the key module that names
 * it. Private constructors keep these holders from being built.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import androidx.lifecycle.ViewModel;

public final class JobCheckViewModel_HiltModules {
  private JobCheckViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JobCheckViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is this view model's fully qualified class name.
      return "com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm.JobCheckViewModel";
    }
  }
}
