/*
 * Supplies AutoPaymentDataCommunication.Base objects through the javax.inject Provider interface.
 * Both get and the static newInstance build a new Base on every call, so callers share nothing
 * unless they keep the result. The factory object itself is a single shared instance that
 * InstanceHolder creates lazily.
 */
package com.veldevo.online.autopayment.communication;

import javax.inject.Provider;

public final class AutoPaymentDataCommunication_Base_Factory implements Provider<AutoPaymentDataCommunication.Base> {
  @Override
  public AutoPaymentDataCommunication.Base get() {
    return newInstance();
  }

  public static AutoPaymentDataCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoPaymentDataCommunication.Base newInstance() {
    return new AutoPaymentDataCommunication.Base();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this object the first time InstanceHolder is initialized, which happens on
     * the first create call.
     */
    private static final AutoPaymentDataCommunication_Base_Factory INSTANCE = new AutoPaymentDataCommunication_Base_Factory();

    private InstanceHolder() {
    }
  }
}
