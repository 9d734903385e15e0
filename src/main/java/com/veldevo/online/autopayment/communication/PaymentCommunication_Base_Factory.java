package com.veldevo.online.autopayment.communication;

import javax.inject.Provider;

/**
 * Provides PaymentCommunication.Base objects. Each get or newInstance call returns a new object,
 * while create always returns the same factory instance from InstanceHolder.
 */
public final class PaymentCommunication_Base_Factory implements Provider<PaymentCommunication.Base> {
  @Override
  public PaymentCommunication.Base get() {
    return newInstance();
  }

  public static PaymentCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentCommunication.Base newInstance() {
    return new PaymentCommunication.Base();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first initialized, and then shared by every create
     * call.
     */
    private static final PaymentCommunication_Base_Factory INSTANCE = new PaymentCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
