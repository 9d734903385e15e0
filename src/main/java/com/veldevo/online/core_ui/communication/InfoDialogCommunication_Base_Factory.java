package com.veldevo.online.core_ui.communication;

import f9.a_2;

/**
 * Shared stateless factory; every get() returns a separate InfoDialogCommunication.Base instance.
 */
public final class InfoDialogCommunication_Base_Factory implements a_2 {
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
