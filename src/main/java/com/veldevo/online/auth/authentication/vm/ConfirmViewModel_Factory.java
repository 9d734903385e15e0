/*
 * Builds a new ConfirmViewModel on every get() call from five dependencies held as providers, one
 * of them a TimerRepository. The constructor and the static create only store the providers. get()
 * resolves each provider and passes the results to newInstance, the only place the view model
 * constructor is called. Whether view models share a dependency is decided by the supplied
 * providers.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.timeRepository.TimerRepository;

import javax.inject.Provider;

public final class ConfirmViewModel_Factory implements Provider<ConfirmViewModel> {
  /**
   * Provider fields defer resolution to get(), so the factory can exist before its dependencies
   * are available.
   */
  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<TimerRepository> timerRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public ConfirmViewModel_Factory(Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<TimerRepository> timerRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConfirmViewModel get() {
    // Values are fetched in the constructor's parameter order: analytics, resource, timer, cloud
    // request, dispatchers. A provider that throws stops creation before ConfirmViewModel is
    // built.
    return newInstance(analyticsRepositoryProvider.get(), manageResourceProvider.get(), timerRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get());
  }

  /**
   * Same effect as the constructor; kept as a static entry point.
   */
  public static ConfirmViewModel_Factory create(
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<TimerRepository> timerRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new ConfirmViewModel_Factory(analyticsRepositoryProvider, manageResourceProvider, timerRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies.
   */
  public static ConfirmViewModel newInstance(FireBaseRepository analyticsRepository,
      ManageResource manageResource, TimerRepository timerRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers) {
    return new ConfirmViewModel(analyticsRepository, manageResource, timerRepository, handleCloudRequest, dispatchers);
  }
}
