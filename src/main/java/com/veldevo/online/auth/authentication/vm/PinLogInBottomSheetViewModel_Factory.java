/*
 * Builds PinLogInBottomSheetViewModel from nine stored providers. It covers biometrics, resources,
 * PIN code length and storage, service, auth API, cloud request handling, dispatchers and
 * analytics. The constructor and the static create() only store the providers. Each get() reads
 * all nine and passes them positionally to newInstance, which calls the view model constructor
 * directly.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.biometricRepository.BiometricsRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;

import javax.inject.Provider;

public final class PinLogInBottomSheetViewModel_Factory implements Provider<PinLogInBottomSheetViewModel> {
  /**
   * The fields are declared in the same order as the constructor parameters and the newInstance
   * arguments, with biometrics first and analytics last. That order differs from
   * PinAuthorizationViewModel_Factory, where analytics comes first, so copying argument lists
   * between the two factories would not line up.
   */
  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<ReadPinCodeLength> pinCodeLengthProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  /**
   * The providers are only stored here and are not read or checked. An unusable provider shows up
   * only when get() is called.
   */
  public PinLogInBottomSheetViewModel_Factory(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> pinCodeLengthProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.pinCodeLengthProvider = pinCodeLengthProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public PinLogInBottomSheetViewModel get() {
    // All nine providers are read on every call, in field order, so each new view model receives
    // whatever objects the providers return at that moment. The same ordered list is what
    // newInstance expects.
    return newInstance(biometricsRepositoryProvider.get(), manageResourceProvider.get(), pinCodeLengthProvider.get(), pinCodeRepositoryProvider.get(), serviceRepositoryProvider.get(), authApiProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order.
   */
  public static PinLogInBottomSheetViewModel_Factory create(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> pinCodeLengthProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new PinLogInBottomSheetViewModel_Factory(biometricsRepositoryProvider, manageResourceProvider, pinCodeLengthProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, authApiProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Takes already resolved objects, which allows the view model to be built without providers.
   */
  public static PinLogInBottomSheetViewModel newInstance(BiometricsRepository biometricsRepository,
      ManageResource manageResource, ReadPinCodeLength pinCodeLength,
      PinCodeRepository pinCodeRepository, ServiceRepository serviceRepository, AuthApi authApi,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    // The argument order must match the PinLogInBottomSheetViewModel constructor. Adding or moving
    // a dependency means editing the fields, both constructors, create(), get() and this call
    // together.
    return new PinLogInBottomSheetViewModel(biometricsRepository, manageResource, pinCodeLength, pinCodeRepository, serviceRepository, authApi, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
