/*
 * Works the same way as the open-service factory: get constructs a fresh
 * ServicesCommunication.Base each time, and create returns one shared factory from InstanceHolder,
 * which the JVM initializes once on first use.
 */
package com.veldevo.online.main.home.menu.often_used_services.communication;

import javax.inject.Provider;

public final class ServicesCommunication_Base_Factory implements Provider<ServicesCommunication.Base> {
  @Override
  public ServicesCommunication.Base get() {
    return newInstance();
  }

  public static ServicesCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesCommunication.Base newInstance() {
    return new ServicesCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final ServicesCommunication_Base_Factory INSTANCE = new ServicesCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
