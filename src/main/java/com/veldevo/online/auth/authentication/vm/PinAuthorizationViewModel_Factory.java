/*
 * Builds PinAuthorizationViewModel from sixteen stored providers plus one AuthVerPhone value
 * supplied by the caller. Unlike the other view model factories here, it does not implement
 * Provider, because get() needs that runtime argument. PinAuthorizationViewModel_Factory_Impl
 * wraps it behind the PinAuthorizationViewModel.Factory interface. On each get(authVerPhone),
 * every provider is read once and the results go positionally, after authVerPhone, to newInstance
 * and then to the view model constructor.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.auth.authentication.repository.GreetingsRepository;
import com.veldevo.online.common.repository.SupportKeysRepository;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.common_api.auth.MainScreenSettings;
import com.veldevo.online.common_api.auth.model.AuthVerPhone;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.localRepository.MainScreenSettingsRepository;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;

import javax.inject.Provider;

public final class PinAuthorizationViewModel_Factory {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs. A
   * factory can therefore be built before its dependencies exist.
   */
  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider;

  private final Provider<GreetingsRepository> greetingsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SaveLocalData> saveLocalDataProvider;

  /**
   * The field name says main menu, but the provider yields the MainScreenSettings type. It is kept
   * separate from the read and write providers declared below.
   */
  private final Provider<MainScreenSettings> mainMenuSettingsProvider;

  private final Provider<MainScreenSettingsRepository.WriteMainScreenSettings> writeMainScreenSettingsProvider;

  private final Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider;

  private final Provider<SupportKeysRepository> supportKeysRepositoryProvider;

  private final Provider<ManageResource> manageResourceProvider;

  /**
   * Supplies a ReadPinCodeLength object, not a number. Any length value comes from that object
   * inside the view model.
   */
  private final Provider<ReadPinCodeLength> pinCodeLengthProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * The parameter order here is the order that create() passes and the order in which the fields
   * are assigned. If a dependency is added, removed or moved, the fields, this constructor,
   * create(), get() and newInstance must all change together.
   */
  public PinAuthorizationViewModel_Factory(Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider,
      Provider<GreetingsRepository> greetingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SaveLocalData> saveLocalDataProvider,
      Provider<MainScreenSettings> mainMenuSettingsProvider,
      Provider<MainScreenSettingsRepository.WriteMainScreenSettings> writeMainScreenSettingsProvider,
      Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider,
      Provider<SupportKeysRepository> supportKeysRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> pinCodeLengthProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.smsHashCodeRepositoryProvider = smsHashCodeRepositoryProvider;
    this.greetingsRepositoryProvider = greetingsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.mainMenuSettingsProvider = mainMenuSettingsProvider;
    this.writeMainScreenSettingsProvider = writeMainScreenSettingsProvider;
    this.readMainScreenSettingsProvider = readMainScreenSettingsProvider;
    this.supportKeysRepositoryProvider = supportKeysRepositoryProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.pinCodeLengthProvider = pinCodeLengthProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * authVerPhone is placed first and is never taken from a provider, so every call can build a
   * view model for a different phone verification value. All sixteen providers are read again on
   * each call, so their objects are fresh or shared exactly as the providers decide. No null check
   * is made on authVerPhone here.
   */
  public PinAuthorizationViewModel get(AuthVerPhone authVerPhone) {
    return newInstance(authVerPhone, analyticsRepositoryProvider.get(), authApiProvider.get(), smsHashCodeRepositoryProvider.get(), greetingsRepositoryProvider.get(), tokenRepositoryProvider.get(), saveLocalDataProvider.get(), mainMenuSettingsProvider.get(), writeMainScreenSettingsProvider.get(), readMainScreenSettingsProvider.get(), supportKeysRepositoryProvider.get(), manageResourceProvider.get(), pinCodeLengthProvider.get(), pinCodeRepositoryProvider.get(), serviceRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get());
  }

  /**
   * Forwards to the constructor unchanged, with the same sixteen providers in the same order.
   */
  public static PinAuthorizationViewModel_Factory create(
      Provider<FireBaseRepository> analyticsRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<SmsHashCodeRepository> smsHashCodeRepositoryProvider,
      Provider<GreetingsRepository> greetingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SaveLocalData> saveLocalDataProvider,
      Provider<MainScreenSettings> mainMenuSettingsProvider,
      Provider<MainScreenSettingsRepository.WriteMainScreenSettings> writeMainScreenSettingsProvider,
      Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider,
      Provider<SupportKeysRepository> supportKeysRepositoryProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<ReadPinCodeLength> pinCodeLengthProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new PinAuthorizationViewModel_Factory(analyticsRepositoryProvider, authApiProvider, smsHashCodeRepositoryProvider, greetingsRepositoryProvider, tokenRepositoryProvider, saveLocalDataProvider, mainMenuSettingsProvider, writeMainScreenSettingsProvider, readMainScreenSettingsProvider, supportKeysRepositoryProvider, manageResourceProvider, pinCodeLengthProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider);
  }

  /**
   * Arguments pass straight through to the PinAuthorizationViewModel constructor in declaration
   * order: authVerPhone, then the sixteen resolved dependencies. That order must match the
   * constructor's own parameter list.
   */
  public static PinAuthorizationViewModel newInstance(AuthVerPhone authVerPhone,
      FireBaseRepository analyticsRepository, AuthApi authApi,
      SmsHashCodeRepository smsHashCodeRepository, GreetingsRepository greetingsRepository,
      TokenRepository tokenRepository, SaveLocalData saveLocalData,
      MainScreenSettings mainMenuSettings,
      MainScreenSettingsRepository.WriteMainScreenSettings writeMainScreenSettings,
      MainScreenSettingsRepository.ReadMainScreenSettings readMainScreenSettings,
      SupportKeysRepository supportKeysRepository, ManageResource manageResource,
      ReadPinCodeLength pinCodeLength, PinCodeRepository pinCodeRepository,
      ServiceRepository serviceRepository, HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers) {
    return new PinAuthorizationViewModel(authVerPhone, analyticsRepository, authApi, smsHashCodeRepository, greetingsRepository, tokenRepository, saveLocalData, mainMenuSettings, writeMainScreenSettings, readMainScreenSettings, supportKeysRepository, manageResource, pinCodeLength, pinCodeRepository, serviceRepository, handleCloudRequest, dispatchers);
  }
}
