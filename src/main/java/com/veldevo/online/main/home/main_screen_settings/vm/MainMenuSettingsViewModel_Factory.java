/*
 * Builds MainMenuSettingsViewModel instances for dependency injection. get() reads one value from
 * each of six providers for the constructor. It then sets the NetworkRepository through the base
 * view model's members injector before returning, so the instance leaves fully wired. create()
 * only wraps the seven providers in a new factory. newInstance() calls the constructor directly
 * and skips the network repository.
 */
package com.veldevo.online.main.home.main_screen_settings.vm;

import com.veldevo.online.common.repository.SupportKeysRepository;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.MainScreenSettingsRepository;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.core_ui.vm.BaseGenericNetworkViewModel_MembersInjector;

import javax.inject.Provider;

public final class MainMenuSettingsViewModel_Factory implements Provider<MainMenuSettingsViewModel> {
  /**
   * One provider per dependency. The first six are passed to the constructor in declaration order,
   * and the seventh is used only for field injection afterwards.
   */
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider;

  private final Provider<MainScreenSettingsRepository.WriteMainScreenSettings> writeMainScreenSettingsProvider;

  private final Provider<SupportKeysRepository> supportKeysRepositoryProvider;

  /**
   * Not a constructor argument: this value reaches the view model only through the base class's
   * members injector after construction.
   */
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public MainMenuSettingsViewModel_Factory(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider,
      Provider<MainScreenSettingsRepository.WriteMainScreenSettings> writeMainScreenSettingsProvider,
      Provider<SupportKeysRepository> supportKeysRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.readMainScreenSettingsProvider = readMainScreenSettingsProvider;
    this.writeMainScreenSettingsProvider = writeMainScreenSettingsProvider;
    this.supportKeysRepositoryProvider = supportKeysRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public MainMenuSettingsViewModel get() {
    // Each provider is read once per call, and the constructor runs each time, so every get()
    // returns a new view model. Whether its dependencies are shared between view models is decided
    // by the providers, not here.
    MainMenuSettingsViewModel instance = newInstance(handleCloudRequestProvider.get(), dispatchersProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), readMainScreenSettingsProvider.get(), writeMainScreenSettingsProvider.get(), supportKeysRepositoryProvider.get());
    // This step must run before the instance is handed out. Without it the base class's network
    // repository stays unset, as it does for an instance made through newInstance alone.
    BaseGenericNetworkViewModel_MembersInjector.injectNetworkRepository(instance, networkRepositoryProvider.get());
    return instance;
  }

  public static MainMenuSettingsViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<MainScreenSettingsRepository.ReadMainScreenSettings> readMainScreenSettingsProvider,
      Provider<MainScreenSettingsRepository.WriteMainScreenSettings> writeMainScreenSettingsProvider,
      Provider<SupportKeysRepository> supportKeysRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new MainMenuSettingsViewModel_Factory(handleCloudRequestProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, readMainScreenSettingsProvider, writeMainScreenSettingsProvider, supportKeysRepositoryProvider, networkRepositoryProvider);
  }

  /**
   * Does no member injection. A caller using this directly must set the NetworkRepository
   * afterwards, for example through MainMenuSettingsViewModel_MembersInjector, before the view
   * model needs it.
   */
  public static MainMenuSettingsViewModel newInstance(HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers, DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
      MainScreenSettingsRepository.ReadMainScreenSettings readMainScreenSettings,
      MainScreenSettingsRepository.WriteMainScreenSettings writeMainScreenSettings,
      SupportKeysRepository supportKeysRepository) {
    return new MainMenuSettingsViewModel(handleCloudRequest, dispatchers, dataAnalyticsSystemRepository, readMainScreenSettings, writeMainScreenSettings, supportKeysRepository);
  }
}
