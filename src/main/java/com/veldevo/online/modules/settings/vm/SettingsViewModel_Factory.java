/*
 * Builds SettingsViewModel from ten dependency providers. The constructor and create() only store
 * the providers, and nothing is resolved until get(), which calls each provider once, in
 * declaration order, and hands the results to newInstance. Because get() queries the providers
 * again each time, every call yields a new view model, while whether the dependencies themselves
 * are shared depends on the providers' own scoping. newInstance can also be called directly to
 * build a view model from objects that are already resolved.
 */
package com.veldevo.online.modules.settings.vm;

import com.veldevo.online.common.repository.LocaleRepository;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.localRepository.SaveSplashScreen;
import com.veldevo.online.core.userRepository.UserRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.modules.settings.api.SettingsService;
import com.veldevo.online.modules.settings.communication.SettingsNotificationCommunication;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  /**
   * Providers are stored instead of their values so each get() receives fresh provider output; the
   * field order matches the order of the constructor and newInstance arguments.
   */
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * This channel type is the one BindCardAttach binds to SettingsNotificationCommunication.Base.
   */
  private final Provider<SettingsNotificationCommunication> settingsNotificationProvider;

  private final Provider<BooleanCommunication> notAccessProvider;

  private final Provider<SaveSplashScreen> saveSplashScreenProvider;

  private final Provider<SaveLocalData> saveLocalDataProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The providers are stored without checks, so a null provider only fails later, as a
   * NullPointerException inside get().
   */
  public SettingsViewModel_Factory(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SettingsNotificationCommunication> settingsNotificationProvider,
      Provider<BooleanCommunication> notAccessProvider,
      Provider<SaveSplashScreen> saveSplashScreenProvider,
      Provider<SaveLocalData> saveLocalDataProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.settingsNotificationProvider = settingsNotificationProvider;
    this.notAccessProvider = notAccessProvider;
    this.saveSplashScreenProvider = saveSplashScreenProvider;
    this.saveLocalDataProvider = saveLocalDataProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The ten get() calls run left to right, so HandleCloudRequest is resolved first and
    // LocaleRepository last; if one provider throws, the providers after it are not consulted and
    // no view model is built.
    return newInstance(handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), userRepositoryProvider.get(), settingsServiceProvider.get(), settingsNotificationProvider.get(), notAccessProvider.get(), saveSplashScreenProvider.get(), saveLocalDataProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no caching, so two create() calls give two independent
   * factories.
   */
  public static SettingsViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SettingsNotificationCommunication> settingsNotificationProvider,
      Provider<BooleanCommunication> notAccessProvider,
      Provider<SaveSplashScreen> saveSplashScreenProvider,
      Provider<SaveLocalData> saveLocalDataProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SettingsViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, userRepositoryProvider, settingsServiceProvider, settingsNotificationProvider, notAccessProvider, saveSplashScreenProvider, saveLocalDataProvider, localeRepositoryProvider);
  }

  /**
   * Skips the providers entirely and passes its arguments to the SettingsViewModel constructor in
   * the same order.
   */
  public static SettingsViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      UserRepository userRepository, SettingsService settingsService,
      SettingsNotificationCommunication settingsNotification, BooleanCommunication notAccess,
      SaveSplashScreen saveSplashScreen, SaveLocalData saveLocalData,
      LocaleRepository localeRepository) {
    return new SettingsViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, userRepository, settingsService, settingsNotification, notAccess, saveSplashScreen, saveLocalData, localeRepository);
  }
}
