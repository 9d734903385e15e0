/*
 * Supplies TransfersCommunication.Base instances for injection. create() always hands back one
 * shared factory, while get() and newInstance() construct a fresh Base each time.
 */
package com.veldevo.online.modules.transfers.communication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersCommunication_Base_Factory implements Provider<TransfersCommunication.Base> {
  @Override
  public TransfersCommunication.Base get() {
    return newInstance();
  }

  public static TransfersCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransfersCommunication.Base newInstance() {
    return new TransfersCommunication.Base();
  }

  // The nested holder defers building the shared factory until create() first reads INSTANCE.
  public static final class InstanceHolder {
    private static final TransfersCommunication_Base_Factory INSTANCE = new TransfersCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
