/*
 * Hands out SendSmsCardCommunication.Base objects, a new one for each get or newInstance call.
 * create returns a single shared factory, held in InstanceHolder and built on that class's first
 * use.
 */
package com.veldevo.online.modules.account_actions.card_actions.communication;

import javax.inject.Provider;

public final class SendSmsCardCommunication_Base_Factory implements Provider {
  @Override
  public SendSmsCardCommunication.Base get() {
    return newInstance();
  }

  public static SendSmsCardCommunication_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendSmsCardCommunication.Base newInstance() {
    return new SendSmsCardCommunication.Base();
  }

  public static final class InstanceHolder {
    private static final SendSmsCardCommunication_Base_Factory INSTANCE = new SendSmsCardCommunication_Base_Factory();

    private InstanceHolder() {}
  }
}
