/*
 * Adapts AccountActionModule to a javax.inject Provider of AccountInfoCommunication. get()
 * forwards to the static helper, which calls the module and rejects a null result. A module method
 * returning null therefore fails here rather than inside the class being injected.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.account_actions.card_actions.communication.AccountInfoCommunication;

import javax.inject.Provider;

public final class AccountActionModule_CardInfoCommunicationFactory
    implements Provider {
  private final AccountActionModule module;

  public AccountActionModule_CardInfoCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public AccountInfoCommunication get() {
    // Since the module method always constructs a new Base, two get() calls yield two distinct
    // objects.
    return cardInfoCommunication(module);
  }

  /**
   * Same as the constructor; the module passed here is reused on every get().
   */
  public static AccountActionModule_CardInfoCommunicationFactory create(AccountActionModule module) {
    return new AccountActionModule_CardInfoCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AccountInfoCommunication cardInfoCommunication(AccountActionModule instance) {
    AccountInfoCommunication communication = instance.cardInfoCommunication();
    Preconditions.checkNotNullFromProvides(communication);
    return communication;
  }
}
