/*
 * Builds SecurityMenuViewModel instances from ten dependency providers held for the factory's
 * lifetime. get pulls one value from each provider, casts it, and forwards all ten to newInstance,
 * which calls the view model constructor with them in a fixed order. create wraps the constructor
 * for static use, and newInstance serves callers that already hold the dependencies.
 */
package com.veldevo.online.security.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.biometricRepository.BiometricsRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.cryptRepository.SmsHashCodeRepository;
import com.veldevo.online.core.localRepository.MutableUsingTouch;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.tokenRepository.PinCodeRepository;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.security.internet.SecurityApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecurityMenuViewModel_Factory implements Provider {
  // Providers are raw types; a mismatch surfaces only as a ClassCastException in get, since
  // nothing checks them at construction.
  private final Provider apiProvider;

  private final Provider biometricRepositoryProvider;

  private final Provider pinCodeRepositoryProvider;

  // Feeds the SmsHashCodeRepository argument; its name differs from the type, and the cast in get
  // fixes which constructor parameter it fills.
  private final Provider hashRepositoryProvider;

  private final Provider mutableUsingTouchProvider;

  private final Provider accountRepositoryProvider;

  private final Provider saveLocalDataProvider;

  private final Provider dispatchersProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  // Stores providers without calling them, so no dependency is resolved until get runs; a null
  // provider is not rejected here and would fail only in get.
  public SecurityMenuViewModel_Factory(Provider apiProvider,
      Provider biometricRepositoryProvider,
      Provider pinCodeRepositoryProvider,
      Provider hashRepositoryProvider,
      Provider mutableUsingTouchProvider,
      Provider accountRepositoryProvider,
      Provider saveLocalDataProvider, Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider handleCloudRequestProvider) {
    this.apiProvider = apiProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.hashRepositoryProvider = hashRepositoryProvider;
    this.mutableUsingTouchProvider = mutableUsingTouchProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
  }

  @Override
  public SecurityMenuViewModel get() {
    return newInstance((SecurityApi) apiProvider.get(), (BiometricsRepository) biometricRepositoryProvider.get(), (PinCodeRepository) pinCodeRepositoryProvider.get(), (SmsHashCodeRepository) hashRepositoryProvider.get(), (MutableUsingTouch) mutableUsingTouchProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (SaveLocalData) saveLocalDataProvider.get(), (Dispatchers) dispatchersProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get());
  }

  // Parameter order matches the constructor and newInstance; swapping two providers of different
  // types still compiles but throws a ClassCastException at the first get.
  public static SecurityMenuViewModel_Factory create(Provider apiProvider,
      Provider biometricRepositoryProvider,
      Provider pinCodeRepositoryProvider,
      Provider hashRepositoryProvider,
      Provider mutableUsingTouchProvider,
      Provider accountRepositoryProvider,
      Provider saveLocalDataProvider, Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider handleCloudRequestProvider) {
    return new SecurityMenuViewModel_Factory(apiProvider, biometricRepositoryProvider, pinCodeRepositoryProvider, hashRepositoryProvider, mutableUsingTouchProvider, accountRepositoryProvider, saveLocalDataProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, handleCloudRequestProvider);
  }

  // Parameters follow the same sequence as the fields, from api first to handleCloudRequest tenth,
  // so each provider's value lands in the matching constructor slot.
  public static SecurityMenuViewModel newInstance(SecurityApi api,
      BiometricsRepository biometricRepository, PinCodeRepository pinCodeRepository,
      SmsHashCodeRepository hashRepository, MutableUsingTouch mutableUsingTouch,
      AccountRepository accountRepository, SaveLocalData saveLocalData, Dispatchers dispatchers,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
      HandleCloudRequest handleCloudRequest) {
    return new SecurityMenuViewModel(api, biometricRepository, pinCodeRepository, hashRepository, mutableUsingTouch, accountRepository, saveLocalData, dispatchers, dataAnalyticsSystemRepository, handleCloudRequest);
  }
}
