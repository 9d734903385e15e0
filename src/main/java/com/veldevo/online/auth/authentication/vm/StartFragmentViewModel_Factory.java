/*
 * Builds StartFragmentViewModel instances from eleven dependency providers held by the factory.
 * The constructor and create only store the providers; nothing is resolved until get() is called.
 * Each get() asks every provider for one value, casts it to the type the view model expects, and
 * passes the eleven values to newInstance, which calls the StartFragmentViewModel constructor.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 * Every get() makes a new view model, so reuse of any dependency depends only on what the
 * providers return.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.auth.authentication.repository.GreetingsRepository;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.fileloadRepository.FileLoadRepository;
import com.veldevo.online.core.localRepository.MutableRefreshToken;
import com.veldevo.online.core.localRepository.MutableSplashScreen;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.ReadSplashScreen;
import com.veldevo.online.core.timeRepository.TimeRepository;

import javax.inject.Provider;

public final class StartFragmentViewModel_Factory implements Provider {
  /**
   * As with every provider field here, it is consulted only inside get(), once for each view model
   * created.
   */
  private final Provider fireBaseCrashlyticsServiceProvider;

  private final Provider readSplashScreenProvider;

  private final Provider mutableSplashScreenProvider;

  private final Provider mutableRefreshTokenProvider;

  private final Provider fileLoadRepositoryProvider;

  private final Provider deviceRepositoryProvider;

  private final Provider greetingsRepositoryProvider;

  private final Provider timeRepositoryProvider;

  private final Provider readLocalDataProvider;

  /**
   * Yields the FireBaseRepository passed as the tenth constructor argument, which is named
   * analytics in newInstance.
   */
  private final Provider analyticsProvider;

  private final Provider dispatchersProvider;

  public StartFragmentViewModel_Factory(
      Provider fireBaseCrashlyticsServiceProvider,
      Provider readSplashScreenProvider,
      Provider mutableSplashScreenProvider,
      Provider mutableRefreshTokenProvider,
      Provider fileLoadRepositoryProvider,
      Provider deviceRepositoryProvider,
      Provider greetingsRepositoryProvider,
      Provider timeRepositoryProvider,
      Provider readLocalDataProvider, Provider analyticsProvider,
      Provider dispatchersProvider) {
    this.fireBaseCrashlyticsServiceProvider = fireBaseCrashlyticsServiceProvider;
    this.readSplashScreenProvider = readSplashScreenProvider;
    this.mutableSplashScreenProvider = mutableSplashScreenProvider;
    this.mutableRefreshTokenProvider = mutableRefreshTokenProvider;
    this.fileLoadRepositoryProvider = fileLoadRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.greetingsRepositoryProvider = greetingsRepositoryProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Same as calling the constructor; no provider is checked or called, so a null one fails only at
   * the first get().
   */
  public static StartFragmentViewModel_Factory create(
      Provider fireBaseCrashlyticsServiceProvider,
      Provider readSplashScreenProvider,
      Provider mutableSplashScreenProvider,
      Provider mutableRefreshTokenProvider,
      Provider fileLoadRepositoryProvider,
      Provider deviceRepositoryProvider,
      Provider greetingsRepositoryProvider,
      Provider timeRepositoryProvider,
      Provider readLocalDataProvider, Provider analyticsProvider,
      Provider dispatchersProvider) {
    return new StartFragmentViewModel_Factory(fireBaseCrashlyticsServiceProvider, readSplashScreenProvider, mutableSplashScreenProvider, mutableRefreshTokenProvider, fileLoadRepositoryProvider, deviceRepositoryProvider, greetingsRepositoryProvider, timeRepositoryProvider, readLocalDataProvider, analyticsProvider, dispatchersProvider);
  }

  @Override
  public StartFragmentViewModel get() {
    // Each raw provider result is cast to its concrete type, so a mis-wired provider throws
    // ClassCastException here, on the first build. The order must match newInstance: crash
    // reporting, the two splash-screen stores, refresh token, file loading, device, greetings,
    // time, local data, analytics, dispatchers.
    return newInstance((FireBaseCrashlyticsService) fireBaseCrashlyticsServiceProvider.get(), (ReadSplashScreen) readSplashScreenProvider.get(), (MutableSplashScreen) mutableSplashScreenProvider.get(), (MutableRefreshToken) mutableRefreshTokenProvider.get(), (FileLoadRepository) fileLoadRepositoryProvider.get(), (DeviceRepository) deviceRepositoryProvider.get(), (GreetingsRepository) greetingsRepositoryProvider.get(), (TimeRepository) timeRepositoryProvider.get(), (ReadLocalData) readLocalDataProvider.get(), (FireBaseRepository) analyticsProvider.get(), (Dispatchers) dispatchersProvider.get());
  }

  /**
   * Forwards its eleven arguments unchanged and in order to the StartFragmentViewModel
   * constructor; it does no checking of its own.
   */
  public static StartFragmentViewModel newInstance(
      FireBaseCrashlyticsService fireBaseCrashlyticsService, ReadSplashScreen readSplashScreen,
      MutableSplashScreen mutableSplashScreen, MutableRefreshToken mutableRefreshToken,
      FileLoadRepository fileLoadRepository, DeviceRepository deviceRepository,
      GreetingsRepository greetingsRepository, TimeRepository timeRepository,
      ReadLocalData readLocalData, FireBaseRepository analytics, Dispatchers dispatchers) {
    return new StartFragmentViewModel(fireBaseCrashlyticsService, readSplashScreen, mutableSplashScreen, mutableRefreshToken, fileLoadRepository, deviceRepository, greetingsRepository, timeRepository, readLocalData, analytics, dispatchers);
  }
}
