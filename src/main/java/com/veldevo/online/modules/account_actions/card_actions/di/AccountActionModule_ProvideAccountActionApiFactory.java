/*
 * Adapts AccountActionModule to a javax.inject Provider of AccountApi. Unlike the sibling
 * factories, it also holds a provider for the NetworkRepository the module needs. On each get() it
 * resolves that repository, passes it to the module and rejects a null service.
 */
package com.veldevo.online.modules.account_actions.card_actions.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.account_actions.card_actions.api.AccountApi;

import javax.inject.Provider;

public final class AccountActionModule_ProvideAccountActionApiFactory
    implements Provider {
  private final AccountActionModule module;

  /**
   * Raw Provider, so its value is cast on use. A provider of any other type fails with
   * ClassCastException only when get() runs.
   */
  private final Provider networkRepositoryProvider;

  public AccountActionModule_ProvideAccountActionApiFactory(AccountActionModule module,
      Provider networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AccountApi get() {
    // The repository is fetched from its provider on every call, not once at construction.
    // Whatever that provider returns at that moment is what builds the service.
    return provideAccountActionApi(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static AccountActionModule_ProvideAccountActionApiFactory create(AccountActionModule module,
      Provider networkRepositoryProvider) {
    return new AccountActionModule_ProvideAccountActionApiFactory(module, networkRepositoryProvider);
  }

  /**
   * Usable without a factory instance when a caller already holds both the module and a
   * repository. The null check still applies.
   */
  public static AccountApi provideAccountActionApi(AccountActionModule instance,
      NetworkRepository networkRepository) {
    AccountApi api = instance.provideAccountActionApi(networkRepository);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
