/*
 * Supplies WindowsCommunication.Base through the Provider interface: get() calls newInstance(),
 * which builds a new Base each time, while create() always returns one lazily created shared
 * factory held in InstanceHolder.
 */
package com.veldevo.online.main.communication;

import javax.inject.Provider;

public final class WindowsCommunication_Base_Factory implements Provider<WindowsCommunication.Base> {
  @Override
  public WindowsCommunication.Base get() {
    return newInstance();
  }

  public static WindowsCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WindowsCommunication.Base newInstance() {
    return new WindowsCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final WindowsCommunication_Base_Factory INSTANCE = new WindowsCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
