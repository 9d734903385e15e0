/*
 * Supplies DepositCreditMenuCommunication.Base to Dagger; create() returns one shared factory, and
 * get() creates a fresh Base on every call.
 */
package com.veldevo.online.deposit_detail.communication;

import javax.inject.Provider;

public final class DepositCreditMenuCommunication_Base_Factory implements Provider<DepositCreditMenuCommunication.Base> {
  @Override
  public DepositCreditMenuCommunication.Base get() {
    // Each call goes through newInstance and returns a new object.
    return newInstance();
  }

  public static DepositCreditMenuCommunication_Base_Factory create() {
    // The factory holds no providers, so one instance is shared.
    return InstanceHolder.INSTANCE;
  }

  public static DepositCreditMenuCommunication.Base newInstance() {
    return new DepositCreditMenuCommunication.Base();
  }

  /**
   * The holder idiom defers creating INSTANCE until the holder is first accessed.
   */
  public static final class InstanceHolder {
    private static final DepositCreditMenuCommunication_Base_Factory INSTANCE = new DepositCreditMenuCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
