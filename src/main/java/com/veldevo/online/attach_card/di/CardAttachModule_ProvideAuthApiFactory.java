/*
 * Wraps CardAttachModule.provideAuthApi as a Provider: get() fetches a NetworkRepository from the
 * held provider, casts it, and passes it with the module to the static provideAuthApi, which calls
 * the module method and checks the result.
 */
package com.veldevo.online.attach_card.di;

import dagger.internal.Preconditions;

import com.veldevo.online.attach_card.api.AttachCardService;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class CardAttachModule_ProvideAuthApiFactory implements Provider {
  private final CardAttachModule module;

  /**
   * Raw Provider, so its value is cast to NetworkRepository in get(); a provider yielding another
   * non-null type fails there with ClassCastException.
   */
  private final Provider networkRepositoryProvider;

  public CardAttachModule_ProvideAuthApiFactory(CardAttachModule module,
      Provider networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AttachCardService get() {
    return provideAuthApi(module, (NetworkRepository) networkRepositoryProvider.get());
  }

  public static CardAttachModule_ProvideAuthApiFactory create(CardAttachModule module,
      Provider networkRepositoryProvider) {
    return new CardAttachModule_ProvideAuthApiFactory(module, networkRepositoryProvider);
  }

  /**
   * Static, so the service can be built from a module and a repository directly, without a factory
   * instance.
   */
  public static AttachCardService provideAuthApi(CardAttachModule instance,
      NetworkRepository networkRepository) {
    AttachCardService service = instance.provideAuthApi(networkRepository);
    // The provided service is passed to Preconditions.checkNotNullFromProvides before being returned, so every caller of this
    // factory goes through that check.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
