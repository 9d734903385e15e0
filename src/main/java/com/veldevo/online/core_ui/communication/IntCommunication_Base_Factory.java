/*
 * Supplies IntCommunication.Base objects with no dependencies: get() and newInstance() create a
 * new one per call, and create() returns the one factory held by InstanceHolder.
 */
package com.veldevo.online.core_ui.communication;

import javax.inject.Provider;

public final class IntCommunication_Base_Factory implements Provider {
  @Override
  public IntCommunication.Base get() {
    return newInstance();
  }

  public static IntCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntCommunication.Base newInstance() {
    return new IntCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final IntCommunication_Base_Factory INSTANCE = new IntCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
