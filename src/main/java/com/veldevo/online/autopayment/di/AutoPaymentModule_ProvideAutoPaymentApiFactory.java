/*
 * Adapts AutoPaymentModule.provideAutoPaymentApi to the Provider interface. get pulls a
 * NetworkRepository from its provider, passes it to the module, and returns the API only after a
 * non-null check. The static provideAutoPaymentApi lets callers that already hold a repository
 * skip the provider step.
 */
package com.veldevo.online.autopayment.di;

import dagger.internal.Preconditions;

import com.veldevo.online.autopayment.api.AutoPaymentApi;
import com.veldevo.online.core.network.NetworkRepository;

import javax.inject.Provider;

public final class AutoPaymentModule_ProvideAutoPaymentApiFactory implements Provider<AutoPaymentApi> {
  private final AutoPaymentModule module;

  /**
   * Held as a Provider, so the repository is only resolved when get is called, not when the
   * factory is built.
   */
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public AutoPaymentModule_ProvideAutoPaymentApiFactory(AutoPaymentModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AutoPaymentApi get() {
    // The repository is fetched anew on every get call, so whether one is shared depends on how
    // networkRepositoryProvider itself is bound.
    return provideAutoPaymentApi(module, networkRepositoryProvider.get());
  }

  public static AutoPaymentModule_ProvideAutoPaymentApiFactory create(AutoPaymentModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new AutoPaymentModule_ProvideAutoPaymentApiFactory(module, networkRepositoryProvider);
  }

  public static AutoPaymentApi provideAutoPaymentApi(AutoPaymentModule instance,
      NetworkRepository networkRepository) {
    // If the module returns null, checkNotNullFromProvides throws at this point, so the null never
    // reaches the code that depends on the API.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPaymentApi(networkRepository));
  }
}
