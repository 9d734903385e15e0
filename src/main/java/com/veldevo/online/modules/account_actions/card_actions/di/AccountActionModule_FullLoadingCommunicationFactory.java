/*
 * Adapts AccountActionModule to a javax.inject Provider of FullLoadingCommunication. get() goes
 * through the static helper, which calls the module method and stops a null result with
 * Preconditions.checkNotNullFromProvides. The module is fixed at construction.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.account_actions.card_actions.communication.FullLoadingCommunication;

import javax.inject.Provider;

public final class AccountActionModule_FullLoadingCommunicationFactory
    implements Provider {
  private final AccountActionModule module;

  public AccountActionModule_FullLoadingCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public FullLoadingCommunication get() {
    // No caching happens here, so each call hands back a newly built Base instance from the
    // module.
    return fullLoadingCommunication(module);
  }

  /**
   * Equivalent to the constructor, kept as a static entry point for whoever assembles the
   * providers.
   */
  public static AccountActionModule_FullLoadingCommunicationFactory create(
      AccountActionModule module) {
    return new AccountActionModule_FullLoadingCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FullLoadingCommunication fullLoadingCommunication(AccountActionModule instance) {
    FullLoadingCommunication communication = instance.fullLoadingCommunication();
    Preconditions.checkNotNullFromProvides(communication);
    return communication;
  }
}
