/*
 * Provider of NotificationMetaCommunication.Base. create() hands out one shared factory, while
 * get() and newInstance() build a new Base on every call.
 */
package com.veldevo.online.modules.events.communication;

import javax.inject.Provider;

public final class NotificationMetaCommunication_Base_Factory implements Provider<NotificationMetaCommunication.Base> {
  @Override
  public NotificationMetaCommunication.Base get() {
    return newInstance();
  }

  public static NotificationMetaCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationMetaCommunication.Base newInstance() {
    return new NotificationMetaCommunication.Base();
  }

  public static final class InstanceHolder {
    /**
     * Java builds INSTANCE only when InstanceHolder is first used, which is the first call to
     * create().
     */
    private static final NotificationMetaCommunication_Base_Factory INSTANCE = new NotificationMetaCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
