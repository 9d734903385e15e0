/*
 * Lets Dagger obtain DepositDetailService through DepositDetailModule: on each get() it resolves a
 * NetworkRepository from its provider, calls the module's @Provides method on the held module
 * instance, and rejects a null result.
 */
package com.veldevo.online.deposit_detail.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.deposit_detail.api.DepositDetailService;

import javax.inject.Provider;

public final class DepositDetailModule_ProvideDepositDetailServicesFactory implements Provider<DepositDetailService> {
  /**
   * Kept because provideDepositDetailServices is an instance method, not static.
   */
  private final DepositDetailModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public DepositDetailModule_ProvideDepositDetailServicesFactory(DepositDetailModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public DepositDetailService get() {
    // The repository is fetched from its provider on every call, so each get() repeats the module
    // call.
    return provideDepositDetailServices(module, networkRepositoryProvider.get());
  }

  public static DepositDetailModule_ProvideDepositDetailServicesFactory create(
      DepositDetailModule module, Provider<NetworkRepository> networkRepositoryProvider) {
    // A new factory per call, since each one holds its own module and provider.
    return new DepositDetailModule_ProvideDepositDetailServicesFactory(module, networkRepositoryProvider);
  }

  public static DepositDetailService provideDepositDetailServices(DepositDetailModule instance,
      NetworkRepository networkRepository) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null,
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositDetailServices(networkRepository));
  }
}
