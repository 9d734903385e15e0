/*
 * Provider producing a new ServiceCategoryCommunication.Base on each get() call. create() returns
 * the same factory object every time, held in InstanceHolder and built on first access.
 */
package com.veldevo.online.main.home.banner.popup.communication;

import javax.inject.Provider;

public final class ServiceCategoryCommunication_Base_Factory implements Provider {
  @Override
  public ServiceCategoryCommunication.Base get() {
    return newInstance();
  }

  public static ServiceCategoryCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceCategoryCommunication.Base newInstance() {
    return new ServiceCategoryCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final ServiceCategoryCommunication_Base_Factory INSTANCE = new ServiceCategoryCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
