/*
 * Adapts AccountActionModule to a javax.inject Provider of SendSmsCardCommunication. get() routes
 * through the static helper, which calls the module and checks that the result is not null before
 * returning it. The module stays fixed after construction.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.account_actions.card_actions.communication.SendSmsCardCommunication;

import javax.inject.Provider;

public final class AccountActionModule_SendSmsCardCommunicationFactory
    implements Provider {
  private final AccountActionModule module;

  public AccountActionModule_SendSmsCardCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public SendSmsCardCommunication get() {
    // A new SendSmsCardCommunication.Base comes back from each call, as the module always
    // constructs one.
    return sendSmsCardCommunication(module);
  }

  /**
   * Static equivalent of the constructor, taking the module that get() will use.
   */
  public static AccountActionModule_SendSmsCardCommunicationFactory create(
      AccountActionModule module) {
    return new AccountActionModule_SendSmsCardCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SendSmsCardCommunication sendSmsCardCommunication(AccountActionModule instance) {
    SendSmsCardCommunication communication = instance.sendSmsCardCommunication();
    Preconditions.checkNotNullFromProvides(communication);
    return communication;
  }
}
