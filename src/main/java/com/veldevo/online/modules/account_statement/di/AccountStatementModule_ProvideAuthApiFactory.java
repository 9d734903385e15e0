/*
 * Wraps AccountStatementModule as a Provider of AccountStatementApi. The constructor stores the
 * module and a NetworkRepository provider, and each get() resolves a repository and passes both to
 * the static provideAuthApi, which calls the module and rejects a null result.
 */
package com.veldevo.online.modules.account_statement.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_statement.api.AccountStatementApi;

import javax.inject.Provider;

public final class AccountStatementModule_ProvideAuthApiFactory implements Provider<AccountStatementApi> {
  private final AccountStatementModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public AccountStatementModule_ProvideAuthApiFactory(AccountStatementModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AccountStatementApi get() {
    // The repository is looked up again on every get(), and no API instance is cached here, so
    // each call builds the API anew through the module.
    return provideAuthApi(module, networkRepositoryProvider.get());
  }

  public static AccountStatementModule_ProvideAuthApiFactory create(AccountStatementModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new AccountStatementModule_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  public static AccountStatementApi provideAuthApi(AccountStatementModule instance,
      NetworkRepository networkRepository) {
    AccountStatementApi api = instance.provideAuthApi(networkRepository);
    // Dagger's check throws instead of returning null, so get() never hands a null API to its
    // caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
