package com.veldevo.online.attach_card.di;

import b2.e_2;

import com.veldevo.online.attach_card.api.AttachCardService;
import com.veldevo.online.core.network.NetworkRepository;

import f9.a_2;

public final class CardAttachModule_ProvideAuthApiFactory implements a_2 {
  private final CardAttachModule module;

  private final a_2 networkRepositoryProvider;

  public CardAttachModule_ProvideAuthApiFactory(CardAttachModule module,
      a_2 networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AttachCardService get() {
    // Resolves the repository lazily on each get, so every call can yield a separate service
    // instance.
    return provideAuthApi(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static CardAttachModule_ProvideAuthApiFactory create(CardAttachModule module,
      a_2 networkRepositoryProvider) {
    return new CardAttachModule_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  public static AttachCardService provideAuthApi(CardAttachModule instance,
      NetworkRepository networkRepository) {
    AttachCardService service = instance.provideAuthApi(networkRepository);
    // The provided service is passed to e_2.f before being returned, so every caller of this
    // factory goes through that check.
    e_2.f(service);
    return service;
  }
}
