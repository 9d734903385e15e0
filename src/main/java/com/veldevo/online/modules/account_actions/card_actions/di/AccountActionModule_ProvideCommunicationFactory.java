/*
 * Adapts AccountActionModule to a javax.inject Provider of JobSuccessCommunication. get() forwards
 * to the static helper, which asks the module for the object and enforces a non-null result. The
 * module is fixed once set in the constructor.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.account_actions.card_actions.communication.JobSuccessCommunication;

import javax.inject.Provider;

public final class AccountActionModule_ProvideCommunicationFactory
    implements Provider {
  private final AccountActionModule module;

  public AccountActionModule_ProvideCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public JobSuccessCommunication get() {
    // Because the module returns a new JobSuccessCommunication.Base each time, every call gives a
    // separate object.
    return provideCommunication(module);
  }

  /**
   * Same effect as the constructor; provided as a static creation point.
   */
  public static AccountActionModule_ProvideCommunicationFactory create(AccountActionModule module) {
    return new AccountActionModule_ProvideCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static JobSuccessCommunication provideCommunication(AccountActionModule instance) {
    JobSuccessCommunication communication = instance.provideCommunication();
    Preconditions.checkNotNullFromProvides(communication);
    return communication;
  }
}
