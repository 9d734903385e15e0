/*
 * Creates FullLoadingCommunication.Base objects, a new one for every get or newInstance call. The
 * factory itself is a lazily built singleton: create reads it from InstanceHolder, whose class
 * loads on first use.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import javax.inject.Provider;

public final class FullLoadingCommunication_Base_Factory implements Provider {
  @Override
  public FullLoadingCommunication.Base get() {
    return newInstance();
  }

  public static FullLoadingCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullLoadingCommunication.Base newInstance() {
    return new FullLoadingCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final FullLoadingCommunication_Base_Factory INSTANCE = new FullLoadingCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
