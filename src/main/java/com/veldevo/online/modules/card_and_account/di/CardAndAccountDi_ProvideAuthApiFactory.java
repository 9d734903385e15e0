/*
 * Provider for CardAndAccountService. get takes a NetworkRepository from the stored provider and
 * passes it, along with the stored module instance, to the static provideAuthApi. That method
 * calls the module method and rejects a null result before returning it.
 */
package com.veldevo.online.modules.card_and_account.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.card_and_account.api.CardAndAccountService;

import javax.inject.Provider;

public final class CardAndAccountDi_ProvideAuthApiFactory implements Provider {
  private final CardAndAccountDi module;

  private final Provider networkRepositoryProvider;

  public CardAndAccountDi_ProvideAuthApiFactory(CardAndAccountDi module,
      Provider networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public CardAndAccountService get() {
    return provideAuthApi(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static CardAndAccountDi_ProvideAuthApiFactory create(CardAndAccountDi module,
      Provider networkRepositoryProvider) {
    return new CardAndAccountDi_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  public static CardAndAccountService provideAuthApi(CardAndAccountDi instance,
      NetworkRepository networkRepository) {
    CardAndAccountService service = instance.provideAuthApi(networkRepository);
    // A null service from the module stops here with an exception, so no null reaches code that
    // depends on CardAndAccountService.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
