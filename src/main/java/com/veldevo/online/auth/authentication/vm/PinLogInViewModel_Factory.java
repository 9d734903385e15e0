/*
 * Builds PinLogInViewModel instances from eighteen injected dependencies, each held behind a
 * javax.inject Provider so nothing is resolved until a view model is requested. The constructor
 * and the static create method only store the providers. get then pulls one value from every
 * provider and hands them to newInstance, which calls the view model's constructor with the same
 * eighteen arguments in the same order. newInstance is also public and static, so a caller that
 * already holds the dependencies can build the view model without any providers. No state is
 * shared between calls beyond the stored providers.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.auth.authentication.repository.GreetingsRepository;
import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.common_api.auth.AuthApi;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.biometricRepository.BiometricsRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.CryptPinHashCode;
import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.localRepository.MutableUserPhotoUrl;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.ReadPinCodeLength;
import com.veldevo.online.core.localRepository.ReadSplashScreen;
import com.veldevo.online.core.serviceRepository.ServiceRepository;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.tokenRepository.TokenRepository;
import com.veldevo.online.core.userRepository.AccountRepository;

import javax.inject.Provider;

/**
 * Implements Provider so the dependency graph can treat this factory like any other source of
 * PinLogInViewModel. It keeps no cache, so each get call returns a separate view model object.
 */
public final class PinLogInViewModel_Factory implements Provider<PinLogInViewModel> {
  private final Provider<GreetingsRepository> greetingsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<CryptPinHashCode> cryptPinHashCodeProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<MutableSplashScreen> mutableSplashScreenProvider;

  /**
   * Holds the FireBaseCrashlyticsService source. The crashlyticsRepository name carried through to
   * newInstance refers to this same service type.
   */
  private final Provider<FireBaseCrashlyticsService> crashlyticsRepositoryProvider;

  private final Provider<MutableUserPhotoUrl> mutableUserPhotoUrlProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<ReadSplashScreen> readSplashScreenProvider;

  private final Provider<ReadPinCodeLength> readPinCodeLengthProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<PinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Supplies the FireBaseRepository, passed as the eighteenth and last argument. It is a different
   * type from the FireBaseCrashlyticsService in the seventh slot and comes from a different
   * provider.
   */
  private final Provider<FireBaseRepository> analyticsRepositoryProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves nothing and cannot
   * fail on a dependency. A null provider is accepted here and only surfaces as a
   * NullPointerException when get dereferences it.
   */
  public PinLogInViewModel_Factory(Provider<GreetingsRepository> greetingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<CryptPinHashCode> cryptPinHashCodeProvider, Provider<AuthApi> authApiProvider,
      Provider<MutableSplashScreen> mutableSplashScreenProvider,
      Provider<FireBaseCrashlyticsService> crashlyticsRepositoryProvider,
      Provider<MutableUserPhotoUrl> mutableUserPhotoUrlProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<ReadSplashScreen> readSplashScreenProvider,
      Provider<ReadPinCodeLength> readPinCodeLengthProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    this.greetingsRepositoryProvider = greetingsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.cryptPinHashCodeProvider = cryptPinHashCodeProvider;
    this.authApiProvider = authApiProvider;
    this.mutableSplashScreenProvider = mutableSplashScreenProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.mutableUserPhotoUrlProvider = mutableUserPhotoUrlProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.readSplashScreenProvider = readSplashScreenProvider;
    this.readPinCodeLengthProvider = readPinCodeLengthProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Resolves the providers left to right in field order, from greetingsRepositoryProvider to
   * analyticsRepositoryProvider, then builds the view model. Whether each dependency is a new
   * object or a shared one depends on how its provider is scoped, not on this method. If any
   * provider throws, the exception propagates, no view model is created, and values already
   * obtained from earlier providers are dropped.
   */
  @Override
  public PinLogInViewModel get() {
    return newInstance(greetingsRepositoryProvider.get(), tokenRepositoryProvider.get(), biometricsRepositoryProvider.get(), cryptPinHashCodeProvider.get(), authApiProvider.get(), mutableSplashScreenProvider.get(), crashlyticsRepositoryProvider.get(), mutableUserPhotoUrlProvider.get(), accountRepositoryProvider.get(), readLocalDataProvider.get(), readSplashScreenProvider.get(), readPinCodeLengthProvider.get(), manageResourceProvider.get(), pinCodeRepositoryProvider.get(), serviceRepositoryProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter list and order. It adds no
   * checks and returns a new factory on every call, so two calls give two independent factories
   * over the same providers.
   */
  public static PinLogInViewModel_Factory create(
      Provider<GreetingsRepository> greetingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<CryptPinHashCode> cryptPinHashCodeProvider, Provider<AuthApi> authApiProvider,
      Provider<MutableSplashScreen> mutableSplashScreenProvider,
      Provider<FireBaseCrashlyticsService> crashlyticsRepositoryProvider,
      Provider<MutableUserPhotoUrl> mutableUserPhotoUrlProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<ReadSplashScreen> readSplashScreenProvider,
      Provider<ReadPinCodeLength> readPinCodeLengthProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<PinCodeRepository> pinCodeRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<FireBaseRepository> analyticsRepositoryProvider) {
    return new PinLogInViewModel_Factory(greetingsRepositoryProvider, tokenRepositoryProvider, biometricsRepositoryProvider, cryptPinHashCodeProvider, authApiProvider, mutableSplashScreenProvider, crashlyticsRepositoryProvider, mutableUserPhotoUrlProvider, accountRepositoryProvider, readLocalDataProvider, readSplashScreenProvider, readPinCodeLengthProvider, manageResourceProvider, pinCodeRepositoryProvider, serviceRepositoryProvider, handleCloudRequestProvider, dispatchersProvider, analyticsRepositoryProvider);
  }

  /**
   * Calls the PinLogInViewModel constructor directly with already resolved dependencies. Its
   * parameter order mirrors the field order, so get can forward provider results by position.
   * Adding or reordering a view model dependency means updating the fields, the constructor,
   * create, get and this method together.
   */
  public static PinLogInViewModel newInstance(GreetingsRepository greetingsRepository,
      TokenRepository tokenRepository, BiometricsRepository biometricsRepository,
      CryptPinHashCode cryptPinHashCode, AuthApi authApi, MutableSplashScreen mutableSplashScreen,
      FireBaseCrashlyticsService crashlyticsRepository,
      MutableUserPhotoUrl mutableUserPhotoUrl, AccountRepository accountRepository,
      ReadLocalData readLocalData, ReadSplashScreen readSplashScreen,
      ReadPinCodeLength readPinCodeLength, ManageResource manageResource,
      PinCodeRepository pinCodeRepository, ServiceRepository serviceRepository,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers,
      FireBaseRepository analyticsRepository) {
    return new PinLogInViewModel(greetingsRepository, tokenRepository, biometricsRepository, cryptPinHashCode, authApi, mutableSplashScreen, crashlyticsRepository, mutableUserPhotoUrl, accountRepository, readLocalData, readSplashScreen, readPinCodeLength, manageResource, pinCodeRepository, serviceRepository, handleCloudRequest, dispatchers, analyticsRepository);
  }
}
