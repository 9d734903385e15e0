/*
 * javax.inject Provider for SettingsNotificationCommunication.Base: create() returns one shared
 * factory, yet each get() or newInstance() builds a new Base, so no channel is cached here.
 */
package com.veldevo.online.modules.settings.communication;

import javax.inject.Provider;

public final class SettingsNotificationCommunication_Base_Factory implements Provider<SettingsNotificationCommunication.Base> {
  @Override
  public SettingsNotificationCommunication.Base get() {
    return newInstance();
  }

  public static SettingsNotificationCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsNotificationCommunication.Base newInstance() {
    return new SettingsNotificationCommunication.Base();
  }

  /**
   * The shared factory is built when create() first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final SettingsNotificationCommunication_Base_Factory INSTANCE = new SettingsNotificationCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
