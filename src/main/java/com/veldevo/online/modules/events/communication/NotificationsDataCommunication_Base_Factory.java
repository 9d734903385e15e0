/*
 * Provider of NotificationsDataCommunication.Base. create() hands out one shared factory, while
 * get() and newInstance() build a new Base on every call.
 */
package com.veldevo.online.modules.events.communication;

import javax.inject.Provider;

public final class NotificationsDataCommunication_Base_Factory implements Provider<NotificationsDataCommunication.Base> {
  @Override
  public NotificationsDataCommunication.Base get() {
    return newInstance();
  }

  public static NotificationsDataCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsDataCommunication.Base newInstance() {
    return new NotificationsDataCommunication.Base();
  }

  /**
   * Java builds INSTANCE only when InstanceHolder is first used, which is the first call to
   * create().
   */
  public static final class InstanceHolder {
    private static final NotificationsDataCommunication_Base_Factory INSTANCE = new NotificationsDataCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
