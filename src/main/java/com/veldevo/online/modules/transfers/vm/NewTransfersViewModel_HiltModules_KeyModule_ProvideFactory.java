/*
 * Exposes the NewTransfersViewModel key string as a Provider: get and the static provide both read
 * KeyModule.provide and reject a null result through Preconditions.checkNotNull. create always
 * returns the one instance held in InstanceHolder, which the JVM sets up on first access.
 */
package com.veldevo.online.modules.transfers.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTransfersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewTransfersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NewTransfersViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NewTransfersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewTransfersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
