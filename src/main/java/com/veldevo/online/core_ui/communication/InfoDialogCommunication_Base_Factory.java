/*
 * Supplies InfoDialogCommunication.Base objects with no dependencies. Every get() or newInstance()
 * call creates a new instance, and create() returns the same factory each time from
 * InstanceHolder.
 */
package com.veldevo.online.core_ui.communication;

import javax.inject.Provider;

public final class InfoDialogCommunication_Base_Factory implements Provider {
  @Override
  public InfoDialogCommunication.Base get() {
    return newInstance();
  }

  public static InfoDialogCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoDialogCommunication.Base newInstance() {
    return new InfoDialogCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final InfoDialogCommunication_Base_Factory INSTANCE = new InfoDialogCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
