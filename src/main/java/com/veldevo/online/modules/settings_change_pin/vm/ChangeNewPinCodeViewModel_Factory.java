package com.veldevo.online.modules.settings_change_pin.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.biometricRepository.BiometricsRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.CryptPinHashCode;
import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;
import com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository;
import com.veldevo.online.data.network.EWalletService;

import f9.a_2;

/**
 * Builds ChangeNewPinCodeViewModel from fourteen providers, resolving each dependency afresh on
 * every get() call.
 */
public final class ChangeNewPinCodeViewModel_Factory implements a_2 {
  private final a_2 apiServiceProvider;

  private final a_2 smsHashCodeRepositoryProvider;

  private final a_2 cryptPinHashCodeProvider;

  private final a_2 tokenRepositoryProvider;

  private final a_2 biometricsRepositoryProvider;

  private final a_2 rsaPinCodeEncoderRepositoryProvider;

  private final a_2 authApiProvider;

  private final a_2 manageResourceProvider;

  private final a_2 pinCodeLengthProvider;

  private final a_2 pinCodeRepositoryProvider;

  private final a_2 serviceRepositoryProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dispatchersProvider;

  private final a_2 analyticsRepositoryProvider;

  /**
   * Parameter order must match newInstance and the view model constructor; every provider is the
   * same type a_2, so a swap still compiles and only fails with a ClassCastException in get().
   */
  public ChangeNewPinCodeViewModel_Factory(a_2 apiServiceProvider,
      a_2 smsHashCodeRepositoryProvider,
      a_2 cryptPinHashCodeProvider,
      a_2 tokenRepositoryProvider,
      a_2 biometricsRepositoryProvider,
      a_2 rsaPinCodeEncoderRepositoryProvider,
      a_2 authApiProvider, a_2 manageResourceProvider,
      a_2 pinCodeLengthProvider,
      a_2 pinCodeRepositoryProvider,
      a_2 serviceRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider,
      a_2 analyticsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
    this.cryptPinHashCodeProvider = cryptPinHashCodeProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.rsaPinCodeEncoderRepositoryProvider = rsaPinCodeEncoderRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.pinCodeLengthProvider = pinCodeLengthProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Each provider's get() result is cast to the expected type; a provider bound to the wrong type
   * throws ClassCastException here rather than at construction.
   */
  @Override
  public ChangeNewPinCodeViewModel get() {
    return newInstance((EWalletService) apiServiceProvider.get(), (UpdateTokenBeforeGetHashCodeRepository) smsHashCodeRepositoryProvider.get(), (CryptPinHashCode) cryptPinHashCodeProvider.get(), (TokenRepository) tokenRepositoryProvider.get(), (BiometricsRepository) biometricsRepositoryProvider.get(), (RSAPinCodeEncoderRepository) rsaPinCodeEncoderRepositoryProvider.get(), (AuthApi) authApiProvider.get(), (ManageResource) manageResourceProvider.get(), (ReadPinCodeLength) pinCodeLengthProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (ServiceRepository) serviceRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it takes the same fourteen providers in
   * the same order.
   */
  public static ChangeNewPinCodeViewModel_Factory create(
      a_2 apiServiceProvider,
      a_2 smsHashCodeRepositoryProvider,
      a_2 cryptPinHashCodeProvider,
      a_2 tokenRepositoryProvider,
      a_2 biometricsRepositoryProvider,
      a_2 rsaPinCodeEncoderRepositoryProvider,
      a_2 authApiProvider, a_2 manageResourceProvider,
      a_2 pinCodeLengthProvider,
      a_2 pinCodeRepositoryProvider,
      a_2 serviceRepositoryProvider,
      a_2 handleCloudRequestProvider,
      a_2 dispatchersProvider,
      a_2 analyticsRepositoryProvider) {
    return new ChangeNewPinCodeViewModel_Factory(apiServiceProvider, smsHashCodeRepositoryProvider, cryptPinHashCodeProvider, tokenRepositoryProvider, biometricsRepositoryProvider, rsaPinCodeEncoderRepositoryProvider, authApiProvider, manageResourceProvider, pinCodeLengthProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, bypassing the providers.
   */
  public static ChangeNewPinCodeViewModel newInstance(EWalletService apiService,
      UpdateTokenBeforeGetHashCodeRepository smsHashCodeRepository,
      CryptPinHashCode cryptPinHashCode, TokenRepository tokenRepository,
      BiometricsRepository biometricsRepository,
      RSAPinCodeEncoderRepository rsaPinCodeEncoderRepository, AuthApi authApi,
      ManageResource manageResource, ReadPinCodeLength pinCodeLength,
      PinCodeRepository pinCodeRepository, ServiceRepository serviceRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new ChangeNewPinCodeViewModel(apiService, smsHashCodeRepository, cryptPinHashCode, tokenRepository, biometricsRepository, rsaPinCodeEncoderRepository, authApi, manageResource, pinCodeLength, pinCodeRepository, serviceRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
