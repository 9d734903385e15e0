/*
 * Provider whose get() builds a new ActionModelCommunication.Base on every call. create() hands
 * out one shared factory, held in the nested holder class.
 */
package com.veldevo.online.main.home.banner.popup.communication;

import javax.inject.Provider;

public final class ActionModelCommunication_Base_Factory implements Provider {
  @Override
  public ActionModelCommunication.Base get() {
    return newInstance();
  }

  public static ActionModelCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionModelCommunication.Base newInstance() {
    return new ActionModelCommunication.Base();
  }

  /**
   * Holder idiom: INSTANCE is created the first time InstanceHolder is touched.
   */
  public static final class InstanceHolder {
    private static final ActionModelCommunication_Base_Factory INSTANCE = new ActionModelCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
