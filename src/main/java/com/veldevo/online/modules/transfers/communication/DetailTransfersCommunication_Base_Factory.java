/*
 * Supplies DetailTransfersCommunication.Base instances for injection. create() always returns one
 * shared factory, but get() and newInstance() build a new Base on every call, so nothing is cached
 * here.
 */
package com.veldevo.online.modules.transfers.communication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailTransfersCommunication_Base_Factory implements Provider<DetailTransfersCommunication.Base> {
  @Override
  public DetailTransfersCommunication.Base get() {
    return newInstance();
  }

  public static DetailTransfersCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailTransfersCommunication.Base newInstance() {
    return new DetailTransfersCommunication.Base();
  }

  // The nested holder makes the JVM build the shared factory only when create() first touches
  // INSTANCE.
  public static final class InstanceHolder {
    private static final DetailTransfersCommunication_Base_Factory INSTANCE = new DetailTransfersCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
