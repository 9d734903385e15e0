/*
 * Wraps JobCheckModule's provider method as a Provider. On each call, get() reads the context
 * provider and then the EWalletService provider, and delegates to the static
 * provideJobCheckRepository, which calls the module. Because the binding is unscoped, every get()
 * call returns a new repository.
 */
package com.veldevo.online.di.hilt;

import android.content.Context;

import dagger.internal.Preconditions;

import com.veldevo.online.data.network.EWalletService;
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository;

import javax.inject.Provider;

public final class JobCheckModule_ProvideJobCheckRepositoryFactory implements Provider {
  private final JobCheckModule module;

  private final Provider contextProvider;

  private final Provider eWalletServiceProvider;

  public JobCheckModule_ProvideJobCheckRepositoryFactory(JobCheckModule module,
      Provider contextProvider, Provider eWalletServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eWalletServiceProvider = eWalletServiceProvider;
  }

  @Override
  public JobCheckRepository get() {
    // The casts rely on the providers being wired in the module method's parameter order: context
    // first, then EWalletService.
    return provideJobCheckRepository(module, (Context) contextProvider.get(),
        (EWalletService) eWalletServiceProvider.get());
  }

  public static JobCheckModule_ProvideJobCheckRepositoryFactory create(JobCheckModule module,
      Provider contextProvider, Provider eWalletServiceProvider) {
    return new JobCheckModule_ProvideJobCheckRepositoryFactory(module, contextProvider, eWalletServiceProvider);
  }

  public static JobCheckRepository provideJobCheckRepository(JobCheckModule instance,
      Context context, EWalletService eWalletService) {
    JobCheckRepository repository = instance.provideJobCheckRepository(context, eWalletService);
    // A null result from the module becomes an immediate exception, so null is never passed to a
    // dependent class.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
