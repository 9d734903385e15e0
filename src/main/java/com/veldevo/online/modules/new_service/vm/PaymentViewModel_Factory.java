/*
 * Creates PaymentViewModel instances from three providers covering local data, auth and service
 * access.
 */
package com.veldevo.online.modules.new_service.vm;

import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.serviceRepository.ServiceRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  // The providers are kept unresolved until get(), so the dependencies are looked up only when a
  // view model is built.
  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<ServiceRepository> serviceProvider;

  public PaymentViewModel_Factory(Provider<ReadLocalData> readLocalDataProvider,
      Provider<AuthApi> authApiProvider, Provider<ServiceRepository> serviceProvider) {
    this.readLocalDataProvider = readLocalDataProvider;
    this.authApiProvider = authApiProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Arguments are resolved in constructor order; each call creates a new view model.
    return newInstance(readLocalDataProvider.get(), authApiProvider.get(), serviceProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<ReadLocalData> readLocalDataProvider,
      Provider<AuthApi> authApiProvider, Provider<ServiceRepository> serviceProvider) {
    return new PaymentViewModel_Factory(readLocalDataProvider, authApiProvider, serviceProvider);
  }

  // Builds the view model directly from already resolved dependencies.
  public static PaymentViewModel newInstance(ReadLocalData readLocalData, AuthApi authApi,
      ServiceRepository service) {
    return new PaymentViewModel(readLocalData, authApi, service);
  }
}
