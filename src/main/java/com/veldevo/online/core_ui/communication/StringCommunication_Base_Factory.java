/*
 * Supplies StringCommunication.Base objects with no dependencies: each get() or newInstance() call
 * makes a new one, and create() returns the one factory held by InstanceHolder.
 */
package com.veldevo.online.core_ui.communication;

import javax.inject.Provider;

public final class StringCommunication_Base_Factory implements Provider {
  @Override
  public StringCommunication.Base get() {
    return newInstance();
  }

  public static StringCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringCommunication.Base newInstance() {
    return new StringCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final StringCommunication_Base_Factory INSTANCE = new StringCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
