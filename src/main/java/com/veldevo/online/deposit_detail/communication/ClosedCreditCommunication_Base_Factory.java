/*
 * Supplies ClosedCreditCommunication.Base to Dagger; the factory is a shared lazy singleton, while
 * each get() creates a new Base.
 */
package com.veldevo.online.deposit_detail.communication;

import javax.inject.Provider;

public final class ClosedCreditCommunication_Base_Factory implements Provider<ClosedCreditCommunication.Base> {
  @Override
  public ClosedCreditCommunication.Base get() {
    // No caching here, so every call yields a distinct object.
    return newInstance();
  }

  public static ClosedCreditCommunication_Base_Factory create() {
    // Always the same factory object, because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static ClosedCreditCommunication.Base newInstance() {
    return new ClosedCreditCommunication.Base();
  }

  /**
   * INSTANCE is built when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    private static final ClosedCreditCommunication_Base_Factory INSTANCE = new ClosedCreditCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
