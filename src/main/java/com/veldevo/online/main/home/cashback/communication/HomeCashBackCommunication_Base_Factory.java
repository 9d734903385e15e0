/*
 * Provider for HomeCashBackCommunication.Base: create returns one shared factory, while get and
 * newInstance build a new Base on every call.
 */
package com.veldevo.online.main.home.cashback.communication;

import javax.inject.Provider;

public final class HomeCashBackCommunication_Base_Factory implements Provider<HomeCashBackCommunication.Base> {
  @Override
  public HomeCashBackCommunication.Base get() {
    // Each call goes through newInstance, so two get calls yield two distinct Base objects.
    return newInstance();
  }

  public static HomeCashBackCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeCashBackCommunication.Base newInstance() {
    return new HomeCashBackCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final HomeCashBackCommunication_Base_Factory INSTANCE = new HomeCashBackCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
