/*
 * Provider that builds a new AccountInfoCommunication.Base on every get call. create returns one
 * shared factory held in InstanceHolder, which is only initialised when create first touches it.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import javax.inject.Provider;

public final class AccountInfoCommunication_Base_Factory implements Provider {
  @Override
  public AccountInfoCommunication.Base get() {
    return newInstance();
  }

  public static AccountInfoCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountInfoCommunication.Base newInstance() {
    return new AccountInfoCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final AccountInfoCommunication_Base_Factory INSTANCE = new AccountInfoCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
