/*
 * Adapts AccountActionModule to a javax.inject Provider of AccountsCommunication. get() calls the
 * static helper, which asks the module and throws if it returns null. The module reference never
 * changes after construction.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.account_actions.card_actions.communication.AccountsCommunication;

import javax.inject.Provider;

public final class AccountActionModule_MenuCommunicationFactory
    implements Provider {
  private final AccountActionModule module;

  public AccountActionModule_MenuCommunicationFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public AccountsCommunication get() {
    // Each call reaches the module afresh, which builds a new AccountsCommunication.Base every
    // time.
    return menuCommunication(module);
  }

  /**
   * Static counterpart of the constructor; no other setup is needed.
   */
  public static AccountActionModule_MenuCommunicationFactory create(AccountActionModule module) {
    return new AccountActionModule_MenuCommunicationFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AccountsCommunication menuCommunication(AccountActionModule instance) {
    AccountsCommunication communication = instance.menuCommunication();
    Preconditions.checkNotNullFromProvides(communication);
    return communication;
  }
}
