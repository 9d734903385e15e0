/*
 * Provider<String> for the view model key. provide() returns KeyModule's class-name string, and
 * checkNotNullFromProvides throws if that string is null. create() returns one shared instance,
 * built when InstanceHolder is first loaded.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditMapDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CreditMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditMapDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
