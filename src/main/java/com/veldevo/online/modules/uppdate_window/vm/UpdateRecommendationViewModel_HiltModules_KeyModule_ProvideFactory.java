/*
 * Exposes the UpdateRecommendationViewModel key string as a Provider. Both get and the static
 * provide read KeyModule.provide and pass the result through Preconditions.checkNotNull. create
 * always returns the single instance in InstanceHolder, which is built when that holder class is
 * first used.
 */
package com.veldevo.online.modules.uppdate_window.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UpdateRecommendationViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null, so a caller never receives a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final UpdateRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
