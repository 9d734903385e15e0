/*
 * Builds PinRegistrationViewModel instances that need one caller-supplied AuthVerPhone alongside
 * eleven injected dependencies. It does not implement Provider; instead its get takes the
 * AuthVerPhone as an argument, pulls one value from each stored provider, and passes everything to
 * newInstance, which calls the view model constructor. PinRegistrationViewModel_Factory_Impl wraps
 * this class to satisfy the view model's own Factory interface. A holder of that interface
 * therefore reaches get through create(AuthVerPhone).
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.common_api.auth.model.AuthVerPhone;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class PinRegistrationViewModel_Factory {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<RSAPinCodeEncoderRepository> rsaPinCodeEncoderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<ManageResource> manageResourceProvider;

  /**
   * This slot supplies a ReadPinCodeLength, not a pin code. It is forwarded as the readPinCode
   * argument, ninth in newInstance.
   */
  private final Provider<ReadPinCodeLength> readPinCodeProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get is called. A null provider
   * fails there rather than here.
   */
  public PinRegistrationViewModel_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<RSAPinCodeEncoderRepository> rsaPinCodeEncoderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> readPinCodeProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.rsaPinCodeEncoderRepositoryProvider = rsaPinCodeEncoderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.readPinCodeProvider = readPinCodeProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Puts the caller's authVerPhone first and resolves the providers left to right after it,
   * matching PinRegistrationViewModel's constructor order. The argument is passed on unchecked, so
   * a null AuthVerPhone reaches the view model as null. Each call creates a new view model with
   * nothing cached, and any exception from a provider stops construction.
   */
  public PinRegistrationViewModel get(AuthVerPhone authVerPhone) {
    return newInstance(authVerPhone, tokenRepositoryProvider.get(), authApiProvider.get(), rsaPinCodeEncoderRepositoryProvider.get(), settingsRepositoryProvider.get(), pinCodeRepositoryProvider.get(), serviceRepositoryProvider.get(), manageResourceProvider.get(), readPinCodeProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on each call over the given
   * providers.
   */
  public static PinRegistrationViewModel_Factory create(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<RSAPinCodeEncoderRepository> rsaPinCodeEncoderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> readPinCodeProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new PinRegistrationViewModel_Factory(tokenRepositoryProvider, authApiProvider, rsaPinCodeEncoderRepositoryProvider, settingsRepositoryProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, manageResourceProvider, readPinCodeProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Constructs the view model directly from resolved values, with the caller-supplied data first
   * and the eleven dependencies in field order. Changing the view model's constructor requires
   * updating this list and the argument list in get to match.
   */
  public static PinRegistrationViewModel newInstance(AuthVerPhone data,
      TokenRepository tokenRepository, AuthApi authApi,
      RSAPinCodeEncoderRepository rsaPinCodeEncoderRepository,
      SettingsRepository settingsRepository, PinCodeRepository pinCodeRepository,
      ServiceRepository serviceRepository, ManageResource manageResource,
      ReadPinCodeLength readPinCode, HandleCloudRequest handleCloudRequest, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new PinRegistrationViewModel(data, tokenRepository, authApi, rsaPinCodeEncoderRepository, settingsRepository, pinCodeRepository, serviceRepository, manageResource, readPinCode, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
