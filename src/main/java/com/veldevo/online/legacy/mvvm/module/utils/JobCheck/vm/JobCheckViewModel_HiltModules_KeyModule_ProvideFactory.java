/*
 * Provides the view model's string key, delegating to the key module. A single shared factory
 * instance is held lazily.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import dagger.internal.Preconditions;

public final class JobCheckViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JobCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = JobCheckViewModel_HiltModules.KeyModule.provide();
    // Fails right away if the module ever yields null instead of a key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Creates the shared instance when this holder is first used.
   */
  public static final class InstanceHolder {
    private static final JobCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobCheckViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
