package com.veldevo.online.modules.account_actions.card_actions.di;

import b2.e_2;

import com.veldevo.online.modules.account_actions.card_actions.communication.AccountsCommunication;

import f9.a_2;

/**
 * Each get() asks the module again, so two get() calls yield two separate AccountsCommunication
 * objects.
 */
public final class AccountActionModule_MenuCommunicationFactory
    implements a_2 {
  private final AccountActionModule module;

  public AccountActionModule_MenuCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public AccountsCommunication get() {
    return menuCommunication(module);
  }

  public static AccountActionModule_MenuCommunicationFactory create(AccountActionModule module) {
    return new AccountActionModule_MenuCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to e_2.f before it is returned.
   */
  public static AccountsCommunication menuCommunication(AccountActionModule instance) {
    AccountsCommunication communication = instance.menuCommunication();
    e_2.f(communication);
    return communication;
  }
}
