package com.veldevo.online.modules.card_and_account.di;

import b2.e_2;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.card_and_account.api.CardAndAccountService;

import f9.a_2;

/**
 * Gets the repository from the provider on each get, so a new service object is made per request
 * unless the binding is scoped.
 */
public final class CardAndAccountDi_ProvideAuthApiFactory implements a_2 {
  private final CardAndAccountDi module;

  private final a_2 networkRepositoryProvider;

  public CardAndAccountDi_ProvideAuthApiFactory(CardAndAccountDi module,
      a_2 networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public CardAndAccountService get() {
    return provideAuthApi(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static CardAndAccountDi_ProvideAuthApiFactory create(CardAndAccountDi module,
      a_2 networkRepositoryProvider) {
    return new CardAndAccountDi_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  public static CardAndAccountService provideAuthApi(CardAndAccountDi instance,
      NetworkRepository networkRepository) {
    CardAndAccountService service = instance.provideAuthApi(networkRepository);
    // Checks the created service is present before it is returned.
    e_2.f(service);
    return service;
  }
}
