/*
 * Supplies DialogShakeCommunication.Base through the javax.inject Provider interface: get()
 * delegates to newInstance(), so each call builds a fresh Base, while create() always returns one
 * shared factory.
 */
package com.veldevo.online.main.communication;

import javax.inject.Provider;

public final class DialogShakeCommunication_Base_Factory implements Provider<DialogShakeCommunication.Base> {
  @Override
  public DialogShakeCommunication.Base get() {
    return newInstance();
  }

  public static DialogShakeCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogShakeCommunication.Base newInstance() {
    return new DialogShakeCommunication.Base();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  public static final class InstanceHolder {
    private static final DialogShakeCommunication_Base_Factory INSTANCE = new DialogShakeCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
