/*
 * Provider that makes a fresh DataCardAndAccountCommunication.Base on each get. create returns the
 * single factory kept in InstanceHolder, which the JVM builds the first time the holder class is
 * used.
 */
package com.veldevo.online.modules.card_and_account.communication;

import javax.inject.Provider;

public final class DataCardAndAccountCommunication_Base_Factory implements Provider {
  @Override
  public DataCardAndAccountCommunication.Base get() {
    return newInstance();
  }

  public static DataCardAndAccountCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataCardAndAccountCommunication.Base newInstance() {
    return new DataCardAndAccountCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final DataCardAndAccountCommunication_Base_Factory INSTANCE = new DataCardAndAccountCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
