/*
 * Builds SharedViewModel instances from eleven javax.inject Providers, one per constructor
 * argument. The constructor or the static create stores the providers. Each get() asks every
 * provider for a value, casts it to the argument type and passes all eleven to newInstance, which
 * calls the SharedViewModel constructor. The providers are raw, so a provider that yields the
 * wrong type only fails with a ClassCastException when get() runs. newInstance can also be called
 * directly when the dependency values are already at hand.
 */
package com.veldevo.online.legacy.mvvm.module.main.core;

import android.app.Application;

import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.localRepository.MutablePushTokenRepository;
import com.veldevo.online.core.localRepository.MutableUpdateTime;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.ReadUserPhotoUrl;
import com.veldevo.online.core.userRepository.AccountRepository;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.data.network.EWalletService;

import javax.inject.Provider;

/**
 * A creator is used to instantiate the main implementation of {@link SharedViewModel}.
 */
public final class SharedViewModel_Factory implements Provider {
  /**
   * Each field holds the provider for one SharedViewModel constructor argument. get() reads them
   * in the constructor's parameter order, so the field and the argument must stay paired.
   */
  private final Provider readUserPhotoUrlProvider;

  private final Provider userRepositoryProvider;

  private final Provider accountRepositoryProvider;

  private final Provider eWalletServiceProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider mutablePushTokenRepositoryProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider mutableUpdateTimeProvider;

  private final Provider deviceRepositoryProvider;

  private final Provider readLocalDataProvider;

  private final Provider appProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public SharedViewModel_Factory(Provider readUserPhotoUrlProvider,
      Provider userRepositoryProvider,
      Provider accountRepositoryProvider,
      Provider eWalletServiceProvider,
      Provider handleCloudRequestProvider,
      Provider mutablePushTokenRepositoryProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider mutableUpdateTimeProvider,
      Provider deviceRepositoryProvider,
      Provider readLocalDataProvider, Provider appProvider) {
    this.readUserPhotoUrlProvider = readUserPhotoUrlProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eWalletServiceProvider = eWalletServiceProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.mutablePushTokenRepositoryProvider = mutablePushTokenRepositoryProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.mutableUpdateTimeProvider = mutableUpdateTimeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.appProvider = appProvider;
  }

  /**
   * Calls every provider once per call, in parameter order. Whether a value is new or shared
   * across calls depends on each provider, not on this class. An exception from any provider
   * aborts the call before a SharedViewModel is built.
   */
  @Override
  public SharedViewModel get() {
    return newInstance((ReadUserPhotoUrl) readUserPhotoUrlProvider.get(), (UserRepository) userRepositoryProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (EWalletService) eWalletServiceProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (MutablePushTokenRepository) mutablePushTokenRepositoryProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (MutableUpdateTime) mutableUpdateTimeProvider.get(), (DeviceRepository) deviceRepositoryProvider.get(), (ReadLocalData) readLocalDataProvider.get(), (Application) appProvider.get());
  }

  /**
   * Same as calling the constructor. The argument order must match the constructor's, because all
   * parameters are raw Providers and a swapped pair compiles but fails the cast in get().
   */
  public static SharedViewModel_Factory create(
      Provider readUserPhotoUrlProvider,
      Provider userRepositoryProvider,
      Provider accountRepositoryProvider,
      Provider eWalletServiceProvider,
      Provider handleCloudRequestProvider,
      Provider mutablePushTokenRepositoryProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider mutableUpdateTimeProvider,
      Provider deviceRepositoryProvider,
      Provider readLocalDataProvider, Provider appProvider) {
    return new SharedViewModel_Factory(readUserPhotoUrlProvider, userRepositoryProvider, accountRepositoryProvider, eWalletServiceProvider, handleCloudRequestProvider, mutablePushTokenRepositoryProvider, dataAnalyticsSystemRepositoryProvider, mutableUpdateTimeProvider, deviceRepositoryProvider, readLocalDataProvider, appProvider);
  }

  /**
   * Passes the values straight to the SharedViewModel constructor in the same order, with no
   * checks of its own.
   */
  public static SharedViewModel newInstance(ReadUserPhotoUrl readUserPhotoUrl,
      UserRepository userRepository, AccountRepository accountRepository,
      EWalletService eWalletService, HandleCloudRequest handleCloudRequest,
      MutablePushTokenRepository mutablePushTokenRepository,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
      MutableUpdateTime mutableUpdateTime, DeviceRepository deviceRepository,
      ReadLocalData readLocalData, Application app) {
    return new SharedViewModel(readUserPhotoUrl, userRepository, accountRepository, eWalletService, handleCloudRequest, mutablePushTokenRepository, dataAnalyticsSystemRepository, mutableUpdateTime, deviceRepository, readLocalData, app);
  }
}
