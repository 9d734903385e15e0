/*
 * Adapts UpdateAppModule.provideUpdateRecommendationCommunication to a Provider. Unlike the Base
 * factory, this one holds a module instance and has no singleton: create builds a new factory each
 * time. get goes through the static method, which calls the module and rejects a null result.
 */
package com.veldevo.online.modules.uppdate_window.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.uppdate_window.communication.UpdateRecommendationCommunication;

import javax.inject.Provider;

public final class UpdateAppModule_ProvideUpdateRecommendationCommunicationFactory implements Provider<UpdateRecommendationCommunication> {
  private final UpdateAppModule module;

  public UpdateAppModule_ProvideUpdateRecommendationCommunicationFactory(UpdateAppModule module) {
    this.module = module;
  }

  @Override
  public UpdateRecommendationCommunication get() {
    // The module builds a new Base on each call, so every get returns a separate channel.
    return provideUpdateRecommendationCommunication(module);
  }

  public static UpdateAppModule_ProvideUpdateRecommendationCommunicationFactory create(
      UpdateAppModule module) {
    return new UpdateAppModule_ProvideUpdateRecommendationCommunicationFactory(module);
  }

  public static UpdateRecommendationCommunication provideUpdateRecommendationCommunication(
      UpdateAppModule instance) {
    UpdateRecommendationCommunication communication = instance.provideUpdateRecommendationCommunication();
    Preconditions.checkNotNull(communication);
    return communication;
  }
}
