/*
 * Builds JobCheckViewModel instances for injection by pulling a repository from the given
 * provider. The static create and newInstance let callers build the factory or a view model
 * without that provider.
 */
package com.veldevo.online.legacy.mvvm.module.utils.JobCheck.vm;

import com.veldevo.online.legacy.mvvm.module.utils.JobCheck.JobCheckRepository;

public final class JobCheckViewModel_Factory implements javax.inject.Provider<JobCheckViewModel> {
  private final javax.inject.Provider<JobCheckRepository> jobCheckModuleProvider;

  public JobCheckViewModel_Factory(javax.inject.Provider<JobCheckRepository> jobCheckModuleProvider) {
    this.jobCheckModuleProvider = jobCheckModuleProvider;
  }

  @Override
  public JobCheckViewModel get() {
    // Each call builds a new view model with a repository fetched from the provider at that
    // moment.
    return newInstance(jobCheckModuleProvider.get());
  }

  public static JobCheckViewModel_Factory create(javax.inject.Provider<JobCheckRepository> jobCheckModuleProvider) {
    return new JobCheckViewModel_Factory(jobCheckModuleProvider);
  }

  public static JobCheckViewModel newInstance(JobCheckRepository jobCheckModule) {
    return new JobCheckViewModel(jobCheckModule);
  }
}
