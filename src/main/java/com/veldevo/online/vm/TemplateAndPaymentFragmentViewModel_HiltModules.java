package com.veldevo.online.vm;

import androidx.lifecycle.ViewModel;

/**
 * Holds two nested types for TemplateAndPaymentFragmentViewModel: an abstract method that returns
 * it typed as ViewModel, and a key method that returns its fully qualified class name.
 */
public final class TemplateAndPaymentFragmentViewModel_HiltModules {
  private TemplateAndPaymentFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TemplateAndPaymentFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.veldevo.online.vm.TemplateAndPaymentFragmentViewModel";
    }
  }
}
