/*
 * Builds RegNewPinAfterResetViewModel instances from one caller-supplied AuthResetConfirmData plus
 * ten injected dependencies held as providers. The constructor and create only store the
 * providers. get resolves each provider in field order and passes the data, followed by those
 * values, to newInstance, which invokes the view model constructor. Because each instance needs
 * the caller's data, the class does not implement Provider, and
 * RegNewPinAfterResetViewModel_Factory_Impl exposes get through the view model's Factory
 * interface.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.common_api.auth.model.AuthResetConfirmData;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class RegNewPinAfterResetViewModel_Factory {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<RSAPinCodeEncoderRepository> rsaPinCodeEncoderRepositoryProvider;

  private final Provider<ManageResource> manageResourceProvider;

  /**
   * Supplies ReadPinCodeLength, forwarded as the pinCodeLength argument, sixth in newInstance,
   * right after ManageResource.
   */
  private final Provider<ReadPinCodeLength> pinCodeLengthProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  /**
   * Stores the ten providers without resolving them, so a null provider only fails with a
   * NullPointerException once get calls it.
   */
  public RegNewPinAfterResetViewModel_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<RSAPinCodeEncoderRepository> rsaPinCodeEncoderRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> pinCodeLengthProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.rsaPinCodeEncoderRepositoryProvider = rsaPinCodeEncoderRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.pinCodeLengthProvider = pinCodeLengthProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Places authResetConfirmData first and then resolves the providers left to right, so the order
   * here must track RegNewPinAfterResetViewModel's constructor. The data is not validated, and a
   * null value is passed through. Every call returns a new view model, and an exception from any
   * provider aborts the call.
   */
  public RegNewPinAfterResetViewModel get(AuthResetConfirmData authResetConfirmData) {
    return newInstance(authResetConfirmData, tokenRepositoryProvider.get(), authApiProvider.get(), rsaPinCodeEncoderRepositoryProvider.get(), manageResourceProvider.get(), pinCodeLengthProvider.get(), pinCodeRepositoryProvider.get(), serviceRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Static form of the constructor. Each call yields a separate factory sharing the given
   * providers.
   */
  public static RegNewPinAfterResetViewModel_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider, Provider<AuthApi> authApiProvider,
      Provider<RSAPinCodeEncoderRepository> rsaPinCodeEncoderRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> pinCodeLengthProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new RegNewPinAfterResetViewModel_Factory(tokenRepositoryProvider, authApiProvider, rsaPinCodeEncoderRepositoryProvider, manageResourceProvider, pinCodeLengthProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved values, with the data first. Unlike
   * PinRegistrationViewModel_Factory, this list has no SettingsRepository and puts ManageResource
   * and ReadPinCodeLength before PinCodeRepository, so argument lists cannot be copied between the
   * two factories unchanged.
   */
  public static RegNewPinAfterResetViewModel newInstance(AuthResetConfirmData data,
      TokenRepository tokenRepository, AuthApi authApi,
      RSAPinCodeEncoderRepository rsaPinCodeEncoderRepository, ManageResource manageResource,
      ReadPinCodeLength pinCodeLength, PinCodeRepository pinCodeRepository,
      ServiceRepository serviceRepository, HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers, FireBaseRepository analyticsRepository) {
    return new RegNewPinAfterResetViewModel(data, tokenRepository, authApi, rsaPinCodeEncoderRepository, manageResource, pinCodeLength, pinCodeRepository, serviceRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
