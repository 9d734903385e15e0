/*
 * Builds a new HelloActivityViewModel per get() call from six provider-held dependencies,
 * including ReadSplashScreen, ReadLocalData and CryptographyMigrationRepository. The constructor
 * and create only record the providers. get() resolves all six and forwards them to newInstance,
 * which alone calls the view model constructor. Sharing of any dependency between view models
 * depends entirely on the providers handed in.
 */
package com.veldevo.online.auth.authentication.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cryptRepository.CryptographyMigrationRepository;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.ReadSplashScreen;

import javax.inject.Provider;

public final class HelloActivityViewModel_Factory implements Provider<HelloActivityViewModel> {
  /**
   * Stored unresolved; the value is obtained from this provider only when get() runs.
   */
  private final Provider<ReadSplashScreen> readSplashScreenProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<FireBaseRepository> analyticsProvider;

  private final Provider<CryptographyMigrationRepository> migrationProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public HelloActivityViewModel_Factory(Provider<ReadSplashScreen> readSplashScreenProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<FireBaseRepository> analyticsProvider,
      Provider<CryptographyMigrationRepository> migrationProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.readSplashScreenProvider = readSplashScreenProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.migrationProvider = migrationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HelloActivityViewModel get() {
    // Order matches the constructor: splash screen, device, local data, analytics, migration,
    // dispatchers. An exception from any provider prevents the view model from being created.
    return newInstance(readSplashScreenProvider.get(), deviceRepositoryProvider.get(), readLocalDataProvider.get(), analyticsProvider.get(), migrationProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor; no dependency is resolved here.
   */
  public static HelloActivityViewModel_Factory create(
      Provider<ReadSplashScreen> readSplashScreenProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReadLocalData> readLocalDataProvider,
      Provider<FireBaseRepository> analyticsProvider,
      Provider<CryptographyMigrationRepository> migrationProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new HelloActivityViewModel_Factory(readSplashScreenProvider, deviceRepositoryProvider, readLocalDataProvider, analyticsProvider, migrationProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers.
   */
  public static HelloActivityViewModel newInstance(ReadSplashScreen readSplashScreen,
      DeviceRepository deviceRepository, ReadLocalData readLocalData,
      FireBaseRepository analytics, CryptographyMigrationRepository migration,
      Dispatchers dispatchers) {
    return new HelloActivityViewModel(readSplashScreen, deviceRepository, readLocalData, analytics, migration, dispatchers);
  }
}
