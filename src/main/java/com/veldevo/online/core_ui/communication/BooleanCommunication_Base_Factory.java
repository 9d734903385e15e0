/*
 * Supplies BooleanCommunication.Base objects with no dependencies: get() and newInstance() build a
 * new one on each call, while create() returns the single factory held in InstanceHolder.
 */
package com.veldevo.online.core_ui.communication;

import javax.inject.Provider;

public final class BooleanCommunication_Base_Factory implements Provider {
  @Override
  public BooleanCommunication.Base get() {
    return newInstance();
  }

  public static BooleanCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanCommunication.Base newInstance() {
    return new BooleanCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final BooleanCommunication_Base_Factory INSTANCE = new BooleanCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
