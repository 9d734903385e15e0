/*
 * Builds SharedViewModel instances from two providers. get pulls a JobCheckRepository and a
 * Dispatchers and hands them to newInstance, which calls the constructor. create wraps the
 * providers in a factory, and newInstance lets a caller that already holds both dependencies build
 * the view model directly.
 */
package com.veldevo.online.modules.more_coupons.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Provider<SharedViewModel> {
  private final Provider<JobCheckRepository> jobCheckRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public SharedViewModel_Factory(Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.jobCheckRepositoryProvider = jobCheckRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SharedViewModel get() {
    // Every get asks both providers again and returns a new view model; nothing is cached here.
    return newInstance(jobCheckRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SharedViewModel_Factory create(
      Provider<JobCheckRepository> jobCheckRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new SharedViewModel_Factory(jobCheckRepositoryProvider, dispatchersProvider);
  }

  public static SharedViewModel newInstance(JobCheckRepository jobCheckRepository,
      Dispatchers dispatchers) {
    return new SharedViewModel(jobCheckRepository, dispatchers);
  }
}
