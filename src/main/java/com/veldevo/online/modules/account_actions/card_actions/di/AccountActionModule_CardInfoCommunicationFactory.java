package com.veldevo.online.modules.account_actions.card_actions.di;

import b2.e_2;

import com.veldevo.online.modules.account_actions.card_actions.communication.AccountInfoCommunication;

import f9.a_2;

/**
 * Each get() asks the module again, so two get() calls yield two separate AccountInfoCommunication
 * objects.
 */
public final class AccountActionModule_CardInfoCommunicationFactory
    implements a_2 {
  private final AccountActionModule module;

  public AccountActionModule_CardInfoCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public AccountInfoCommunication get() {
    return cardInfoCommunication(module);
  }

  public static AccountActionModule_CardInfoCommunicationFactory create(AccountActionModule module) {
    return new AccountActionModule_CardInfoCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to e_2.f before it is returned.
   */
  public static AccountInfoCommunication cardInfoCommunication(AccountActionModule instance) {
    AccountInfoCommunication communication = instance.cardInfoCommunication();
    e_2.f(communication);
    return communication;
  }
}
