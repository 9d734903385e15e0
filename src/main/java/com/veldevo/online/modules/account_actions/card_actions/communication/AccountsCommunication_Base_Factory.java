/*
 * Supplies AccountsCommunication.Base instances: get and newInstance each construct a fresh one.
 * create returns the single factory kept in the nested InstanceHolder, which is initialised on
 * first access.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import javax.inject.Provider;

public final class AccountsCommunication_Base_Factory implements Provider {
  @Override
  public AccountsCommunication.Base get() {
    return newInstance();
  }

  public static AccountsCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountsCommunication.Base newInstance() {
    return new AccountsCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final AccountsCommunication_Base_Factory INSTANCE = new AccountsCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
