/*
 * Adapts AccountActionsViewModel_Factory to the AccountActionsViewModel.Factory interface, so
 * create(accountsData) simply forwards to the delegate's get.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm;

import com.veldevo.online.common.AccountsData;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class AccountActionsViewModel_Factory_Impl implements AccountActionsViewModel.Factory {
  private final AccountActionsViewModel_Factory delegateFactory;

  public AccountActionsViewModel_Factory_Impl(AccountActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountActionsViewModel create(AccountsData accountsData) {
    return delegateFactory.get(accountsData);
  }

  /**
   * Wraps a new adapter in an InstanceFactory, a Provider that returns that same adapter on every
   * get call.
   */
  public static Provider<AccountActionsViewModel.Factory> create(
      AccountActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountActionsViewModel_Factory_Impl(delegateFactory));
  }
}
