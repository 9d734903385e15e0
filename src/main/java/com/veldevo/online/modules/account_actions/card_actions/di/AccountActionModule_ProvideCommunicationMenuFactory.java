/*
 * Adapts AccountActionModule to a javax.inject Provider of MenuActionsCommunication. get()
 * delegates to the static helper, which calls the module's provideCommunicationMenu and throws on
 * a null result. The module reference is captured once and never replaced.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.account_actions.card_actions.communication.MenuActionsCommunication;

import javax.inject.Provider;

public final class AccountActionModule_ProvideCommunicationMenuFactory
    implements Provider {
  private final AccountActionModule module;

  public AccountActionModule_ProvideCommunicationMenuFactory(AccountActionModule module) {
    this.module = module;
  }

  @Override
  public MenuActionsCommunication get() {
    // Every call builds a new MenuActionsCommunication.Base through the module; nothing is cached.
    return provideCommunicationMenu(module);
  }

  /**
   * Static alternative to the constructor with the same module argument.
   */
  public static AccountActionModule_ProvideCommunicationMenuFactory create(
      AccountActionModule module) {
    return new AccountActionModule_ProvideCommunicationMenuFactory(module);
  }

  /**
   * Used by get(); the module's result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MenuActionsCommunication provideCommunicationMenu(AccountActionModule instance) {
    MenuActionsCommunication communication = instance.provideCommunicationMenu();
    Preconditions.checkNotNullFromProvides(communication);
    return communication;
  }
}
