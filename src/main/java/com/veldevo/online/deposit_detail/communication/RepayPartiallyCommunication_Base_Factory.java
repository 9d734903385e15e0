/*
 * Supplies RepayPartiallyCommunication.Base to Dagger; the stateless factory is a shared lazy
 * singleton and get() returns a newly created Base each time.
 */
package com.veldevo.online.deposit_detail.communication;

import javax.inject.Provider;

public final class RepayPartiallyCommunication_Base_Factory implements Provider<RepayPartiallyCommunication.Base> {
  @Override
  public RepayPartiallyCommunication.Base get() {
    // No instance is cached; each call builds another Base.
    return newInstance();
  }

  public static RepayPartiallyCommunication_Base_Factory create() {
    // Returns the holder's single factory.
    return InstanceHolder.INSTANCE;
  }

  public static RepayPartiallyCommunication.Base newInstance() {
    return new RepayPartiallyCommunication.Base();
  }

  /**
   * INSTANCE is created on first access to this holder.
   */
  public static final class InstanceHolder {
    private static final RepayPartiallyCommunication_Base_Factory INSTANCE = new RepayPartiallyCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
