/*
 * Supplies OpenServiceCommunication.Base objects: get builds a new one on every call, while create
 * always returns the same factory, held in InstanceHolder and created by the JVM when that holder
 * class is first initialized.
 */
package com.veldevo.online.main.home.menu.often_used_services.communication;

import javax.inject.Provider;

public final class OpenServiceCommunication_Base_Factory implements Provider<OpenServiceCommunication.Base> {
  @Override
  public OpenServiceCommunication.Base get() {
    return newInstance();
  }

  public static OpenServiceCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenServiceCommunication.Base newInstance() {
    return new OpenServiceCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final OpenServiceCommunication_Base_Factory INSTANCE = new OpenServiceCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
