/*
 * Builds MainCardViewModel for dependency injection. The seven providers are stored by the
 * constructor or create and are resolved only inside get(). get() casts each resolved value and
 * forwards all of them, in constructor order, through newInstance. newInstance can be called
 * directly with ready dependencies when no providers are involved.
 */
package com.veldevo.online.main.home.banner.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceRepository;
import com.veldevo.online.core.nativeRepository.NativeRepository;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.main.home.banner.api.BannerApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainCardViewModel_Factory implements Provider {
  // The seven fields are raw Provider, so passing them to the constructor or create in the wrong
  // order still compiles and fails only with a ClassCastException in get().
  private final Provider dispatchersProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider deviceRepositoryProvider;

  // Yields the BannerApi that the view model receives as its apiService argument.
  private final Provider apiServiceProvider;

  private final Provider nativeRepositoryProvider;

  private final Provider settingsRepositoryProvider;

  public MainCardViewModel_Factory(Provider dispatchersProvider,
      Provider handleCloudRequestProvider,
      Provider analyticsRepositoryProvider,
      Provider deviceRepositoryProvider,
      Provider apiServiceProvider,
      Provider nativeRepositoryProvider,
      Provider settingsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.nativeRepositoryProvider = nativeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MainCardViewModel get() {
    // Every call resolves all providers again and constructs a new MainCardViewModel; whether the
    // dependencies themselves are shared depends on each provider.
    return newInstance((Dispatchers) dispatchersProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (FireBaseRepository) analyticsRepositoryProvider.get(), (DeviceRepository) deviceRepositoryProvider.get(), (BannerApi) apiServiceProvider.get(), (NativeRepository) nativeRepositoryProvider.get(), (SettingsRepository) settingsRepositoryProvider.get());
  }

  public static MainCardViewModel_Factory create(Provider dispatchersProvider,
      Provider handleCloudRequestProvider,
      Provider analyticsRepositoryProvider,
      Provider deviceRepositoryProvider,
      Provider apiServiceProvider,
      Provider nativeRepositoryProvider,
      Provider settingsRepositoryProvider) {
    // Static equivalent of the constructor; no provider is touched until get() runs.
    return new MainCardViewModel_Factory(dispatchersProvider, handleCloudRequestProvider, analyticsRepositoryProvider, deviceRepositoryProvider, apiServiceProvider, nativeRepositoryProvider, settingsRepositoryProvider);
  }

  public static MainCardViewModel newInstance(Dispatchers dispatchers,
      HandleCloudRequest handleCloudRequest, FireBaseRepository fireBaseRepository,
      DeviceRepository deviceRepository, BannerApi apiService,
      NativeRepository nativeRepository, SettingsRepository settingsRepository) {
    // All seven parameter types differ here, so the compiler catches a reordered argument in this
    // call, unlike in the raw provider path.
    return new MainCardViewModel(dispatchers, handleCloudRequest, fireBaseRepository, deviceRepository, apiService, nativeRepository, settingsRepository);
  }
}
