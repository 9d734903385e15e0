/*
 * Supplies UpdateRecommendationCommunication.Base objects through one shared factory. create
 * returns the InstanceHolder singleton, while get and newInstance build a fresh Base on each call,
 * so the factory is shared but the channels it returns are not.
 */
package com.veldevo.online.modules.uppdate_window.communication;

import javax.inject.Provider;

public final class UpdateRecommendationCommunication_Base_Factory implements Provider {
  @Override
  public UpdateRecommendationCommunication.Base get() {
    return newInstance();
  }

  public static UpdateRecommendationCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateRecommendationCommunication.Base newInstance() {
    return new UpdateRecommendationCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final UpdateRecommendationCommunication_Base_Factory INSTANCE = new UpdateRecommendationCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
