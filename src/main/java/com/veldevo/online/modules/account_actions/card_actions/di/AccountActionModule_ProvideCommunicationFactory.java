package com.veldevo.online.modules.account_actions.card_actions.di;

import b2.e_2;

import com.veldevo.online.modules.account_actions.card_actions.communication.JobSuccessCommunication;

import f9.a_2;

/**
 * Each get() asks the module again, so two get() calls yield two separate JobSuccessCommunication
 * objects.
 */
public final class AccountActionModule_ProvideCommunicationFactory
    implements a_2 {
  private final AccountActionModule module;

  public AccountActionModule_ProvideCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public JobSuccessCommunication get() {
    return provideCommunication(module);
  }

  public static AccountActionModule_ProvideCommunicationFactory create(AccountActionModule module) {
    return new AccountActionModule_ProvideCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to e_2.f before it is returned.
   */
  public static JobSuccessCommunication provideCommunication(AccountActionModule instance) {
    JobSuccessCommunication communication = instance.provideCommunication();
    e_2.f(communication);
    return communication;
  }
}
