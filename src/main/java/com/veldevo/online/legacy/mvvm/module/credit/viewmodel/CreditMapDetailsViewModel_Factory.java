/*
 * Builds CreditMapDetailsViewModel instances from five dependency providers. get() asks each
 * provider for a value, in the order API service, device repository, cloud request handler,
 * dispatchers and analytics repository. It then passes them to newInstance, which calls the
 * constructor directly. Each get() call returns a new view model; whether those view models share
 * dependencies depends on how each provider is scoped.
 */
package com.veldevo.online.legacy.mvvm.module.credit.viewmodel;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.data.network.EWalletService;

import javax.inject.Provider;

public final class CreditMapDetailsViewModel_Factory implements Provider<CreditMapDetailsViewModel> {
  /**
   * The factory keeps each provider rather than its value, so dependencies are resolved on every
   * get() call and not when the factory is built.
   */
  private final Provider<EWalletService> apiServiceProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  public CreditMapDetailsViewModel_Factory(Provider<EWalletService> apiServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CreditMapDetailsViewModel get() {
    return newInstance(apiServiceProvider.get(), deviceRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until get() is called.
   */
  public static CreditMapDetailsViewModel_Factory create(
      Provider<EWalletService> apiServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new CreditMapDetailsViewModel_Factory(apiServiceProvider, deviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without providers;
   * the arguments must be given in the constructor's order.
   */
  public static CreditMapDetailsViewModel newInstance(EWalletService apiService,
      DeviceRepository deviceRepository, HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers, FireBaseRepository analyticsRepository) {
    return new CreditMapDetailsViewModel(apiService, deviceRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
