package com.veldevo.online.di.hilt;

import android.content.Context;

import b2.e_2;

import com.veldevo.online.data.network.EWalletService;
import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository;

import f9.a_2;

/**
 * Factory for the unscoped job check repository; each get() builds a new repository from the
 * current providers.
 */
public final class JobCheckModule_ProvideJobCheckRepositoryFactory implements a_2 {
  private final JobCheckModule module;

  private final a_2 contextProvider;

  private final a_2 eWalletServiceProvider;

  public JobCheckModule_ProvideJobCheckRepositoryFactory(JobCheckModule module,
      a_2 contextProvider, a_2 eWalletServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eWalletServiceProvider = eWalletServiceProvider;
  }

  @Override
  public JobCheckRepository get() {
    // Dependencies are pulled from their providers on each call and cast to the module method's
    // parameter types.
    return provideJobCheckRepository(module, (Context) contextProvider.get(),
        (EWalletService) eWalletServiceProvider.get());
  }

  public static JobCheckModule_ProvideJobCheckRepositoryFactory create(JobCheckModule module,
      a_2 contextProvider, a_2 eWalletServiceProvider) {
    return new JobCheckModule_ProvideJobCheckRepositoryFactory(module, contextProvider, eWalletServiceProvider);
  }

  public static JobCheckRepository provideJobCheckRepository(JobCheckModule instance,
      Context context, EWalletService eWalletService) {
    JobCheckRepository repository = instance.provideJobCheckRepository(context, eWalletService);
    // The repository is checked here, so a null from the module fails here.
    e_2.f(repository);
    return repository;
  }
}
