/*
 * Builds AccountViewModel instances from three javax.inject providers: one for the
 * AccountRepository, one for the Application and one for the SavedStateHandle. Each get call asks
 * every provider for a value, casts it and passes the three to newInstance, so every call returns
 * a new view model. create only wraps the constructor.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.veldevo.online.core.userRepository.AccountRepository;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Provider {
  private final Provider accountRepositoryProvider;

  private final Provider applicationProvider;

  private final Provider savedStateHandleProvider;

  public AccountViewModel_Factory(Provider accountRepositoryProvider,
      Provider applicationProvider,
      Provider savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountViewModel get() {
    // The providers are raw, so a provider that returns the wrong type fails here with
    // ClassCastException. The argument order must match newInstance: repository, application,
    // handle.
    return newInstance((AccountRepository) accountRepositoryProvider.get(), (Application) applicationProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider accountRepositoryProvider,
      Provider applicationProvider,
      Provider savedStateHandleProvider) {
    return new AccountViewModel_Factory(accountRepositoryProvider, applicationProvider, savedStateHandleProvider);
  }

  public static AccountViewModel newInstance(AccountRepository accountRepository,
      Application application, SavedStateHandle savedStateHandle) {
    return new AccountViewModel(accountRepository, application, savedStateHandle);
  }
}
