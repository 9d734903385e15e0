/*
 * Builds AccountsViewModel from three providers: the account repository, ReadAddButton and the
 * Application. create only stores the providers. Each get call asks all three for a value, casts
 * it and passes them to newInstance, which calls the constructor. Nothing is cached, so every get
 * returns a new view model.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm;

import android.app.Application;

import com.veldevo.online.core.localRepository.ReadAddButton;
import com.veldevo.online.core.userRepository.AccountRepository;

import javax.inject.Provider;

public final class AccountsViewModel_Factory implements Provider {
  private final Provider accountRepositoryProvider;

  private final Provider readAddButtonProvider;

  private final Provider applicationProvider;

  public AccountsViewModel_Factory(Provider accountRepositoryProvider,
      Provider readAddButtonProvider, Provider applicationProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.readAddButtonProvider = readAddButtonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountsViewModel get() {
    // The argument order must match the view model constructor: repository, add-button reader,
    // then application. A provider bound to the wrong type fails here with a ClassCastException.
    return newInstance((AccountRepository) accountRepositoryProvider.get(),
        (ReadAddButton) readAddButtonProvider.get(), (Application) applicationProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider accountRepositoryProvider, Provider readAddButtonProvider,
      Provider applicationProvider) {
    return new AccountsViewModel_Factory(accountRepositoryProvider, readAddButtonProvider, applicationProvider);
  }

  public static AccountsViewModel newInstance(AccountRepository accountRepository,
      ReadAddButton readAddButton, Application application) {
    return new AccountsViewModel(accountRepository, readAddButton, application);
  }
}
