/*
 * Builds ChangeNewPinCodeViewModel instances from fourteen dependency Providers. The constructor
 * or create() only stores the providers. Each get() asks every provider for its value, casts it to
 * the type newInstance expects, and passes all fourteen in a fixed order to the view model
 * constructor. newInstance can also be called directly with resolved objects, bypassing the
 * providers. Because the fields use the raw Provider type, a provider of the wrong type is caught
 * only as a ClassCastException inside get().
 */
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

import javax.inject.Provider;

public final class ChangeNewPinCodeViewModel_Factory implements Provider {
  /**
   * Supplies the EWalletService, which get() casts and passes as the first constructor argument.
   */
  private final Provider apiServiceProvider;

  /**
   * Its value is cast to UpdateTokenBeforeGetHashCodeRepository in get() and passed as the second
   * constructor argument.
   */
  private final Provider smsHashCodeRepositoryProvider;

  private final Provider cryptPinHashCodeProvider;

  private final Provider tokenRepositoryProvider;

  private final Provider biometricsRepositoryProvider;

  /**
   * Cast to RSAPinCodeEncoderRepository in get() and passed as the sixth constructor argument.
   */
  private final Provider rsaPinCodeEncoderRepositoryProvider;

  private final Provider authApiProvider;

  private final Provider manageResourceProvider;

  /**
   * Supplies a ReadPinCodeLength object, cast in get(), rather than a numeric length.
   */
  private final Provider pinCodeLengthProvider;

  private final Provider pinCodeRepositoryProvider;

  private final Provider serviceRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dispatchersProvider;

  /**
   * Its value is cast to FireBaseRepository and passed as the last constructor argument.
   */
  private final Provider analyticsRepositoryProvider;

  /**
   * Parameter order must match newInstance and the view model constructor; every provider is the
   * same type Provider, so a swap still compiles and only fails with a ClassCastException in get().
   */
  public ChangeNewPinCodeViewModel_Factory(Provider apiServiceProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider cryptPinHashCodeProvider,
      Provider tokenRepositoryProvider,
      Provider biometricsRepositoryProvider,
      Provider rsaPinCodeEncoderRepositoryProvider,
      Provider authApiProvider, Provider manageResourceProvider,
      Provider pinCodeLengthProvider,
      Provider pinCodeRepositoryProvider,
      Provider serviceRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    // Providers are stored without being invoked, so no dependency is resolved until get() runs.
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
   * Each call invokes get() on all fourteen providers, left to right in argument order, and always
   * constructs a new view model. Nothing is cached here, so whether dependencies are shared
   * depends on the providers themselves.
   */
  @Override
  public ChangeNewPinCodeViewModel get() {
    // Example: if pinCodeLengthProvider returned a TokenRepository, the ReadPinCodeLength cast
    // would throw ClassCastException after the first eight providers had already been called, and
    // no view model would be built.
    return newInstance((EWalletService) apiServiceProvider.get(), (UpdateTokenBeforeGetHashCodeRepository) smsHashCodeRepositoryProvider.get(), (CryptPinHashCode) cryptPinHashCodeProvider.get(), (TokenRepository) tokenRepositoryProvider.get(), (BiometricsRepository) biometricsRepositoryProvider.get(), (RSAPinCodeEncoderRepository) rsaPinCodeEncoderRepositoryProvider.get(), (AuthApi) authApiProvider.get(), (ManageResource) manageResourceProvider.get(), (ReadPinCodeLength) pinCodeLengthProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (ServiceRepository) serviceRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order. It adds no null checks,
   * so a missing provider fails only when get() dereferences it.
   */
  public static ChangeNewPinCodeViewModel_Factory create(
      Provider apiServiceProvider,
      Provider smsHashCodeRepositoryProvider,
      Provider cryptPinHashCodeProvider,
      Provider tokenRepositoryProvider,
      Provider biometricsRepositoryProvider,
      Provider rsaPinCodeEncoderRepositoryProvider,
      Provider authApiProvider, Provider manageResourceProvider,
      Provider pinCodeLengthProvider,
      Provider pinCodeRepositoryProvider,
      Provider serviceRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider analyticsRepositoryProvider) {
    return new ChangeNewPinCodeViewModel_Factory(apiServiceProvider, smsHashCodeRepositoryProvider, cryptPinHashCodeProvider, tokenRepositoryProvider, biometricsRepositoryProvider, rsaPinCodeEncoderRepositoryProvider, authApiProvider, manageResourceProvider, pinCodeLengthProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the view model constructor directly, with no
   * casts or provider lookups. get() routes through here, so both paths share this single
   * constructor call.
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
