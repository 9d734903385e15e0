/*
 * Builds HistoryViewModel instances from eight injected providers covering paging, settings, two
 * boolean channels, cloud request handling, dispatchers, local data and analytics. Construction
 * only stores the providers. get resolves all eight in declaration order and passes them to
 * newInstance, which calls the view model constructor, so each get yields a separate view model.
 */
package com.veldevo.online.history.main.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.settingsRepository.SettingsRepository;
import com.veldevo.online.core_ui.communication.BooleanCommunication;
import com.veldevo.online.history.main.pagination.HistoryRepository;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Provider<HistoryViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * This provider and historyResultFilterCommunicationProvider share the type
   * Provider<BooleanCommunication>. Only their positions, third and fourth, separate the refresh
   * channel from the filter-result channel, so a swap would still compile.
   */
  private final Provider<BooleanCommunication> refreshDataBooleanCommunicationProvider;

  private final Provider<BooleanCommunication> historyResultFilterCommunicationProvider;

  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<ReadLocalData> readLocalDataProvider;

  private final Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider;

  /**
   * Parameter order is the same in the constructor, create and newInstance, and it must stay
   * aligned with the HistoryViewModel constructor because two arguments share a type.
   */
  public HistoryViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BooleanCommunication> refreshDataBooleanCommunicationProvider,
      Provider<BooleanCommunication> historyResultFilterCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<ReadLocalData> readLocalDataProvider,
      Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.refreshDataBooleanCommunicationProvider = refreshDataBooleanCommunicationProvider;
    this.historyResultFilterCommunicationProvider = historyResultFilterCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.readLocalDataProvider = readLocalDataProvider;
    this.fireBaseAnalyticsServiceProvider = fireBaseAnalyticsServiceProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each call pulls a value from every provider again, so dependencies are fresh or shared only
    // as their bindings decide, and a provider that throws stops the build before the view model
    // is made.
    return newInstance(historyRepositoryProvider.get(), settingsRepositoryProvider.get(), refreshDataBooleanCommunicationProvider.get(), historyResultFilterCommunicationProvider.get(), handleCloudRequestProvider.get(), dispatchersProvider.get(), readLocalDataProvider.get(), fireBaseAnalyticsServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor, with no extra checks or caching.
   */
  public static HistoryViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BooleanCommunication> refreshDataBooleanCommunicationProvider,
      Provider<BooleanCommunication> historyResultFilterCommunicationProvider,
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<Dispatchers> dispatchersProvider, Provider<ReadLocalData> readLocalDataProvider,
      Provider<FireBaseRepository> fireBaseAnalyticsServiceProvider) {
    return new HistoryViewModel_Factory(historyRepositoryProvider, settingsRepositoryProvider, refreshDataBooleanCommunicationProvider, historyResultFilterCommunicationProvider, handleCloudRequestProvider, dispatchersProvider, readLocalDataProvider, fireBaseAnalyticsServiceProvider);
  }

  /**
   * Passes already resolved values straight to the constructor in the same order, letting callers
   * that already hold the dependencies bypass the providers.
   */
  public static HistoryViewModel newInstance(HistoryRepository historyRepository,
      SettingsRepository settingsRepository,
      BooleanCommunication refreshDataBooleanCommunication,
      BooleanCommunication historyResultFilterCommunication,
      HandleCloudRequest handleCloudRequest, Dispatchers dispatchers, ReadLocalData readLocalData,
      FireBaseRepository fireBaseAnalyticsService) {
    return new HistoryViewModel(historyRepository, settingsRepository, refreshDataBooleanCommunication, historyResultFilterCommunication, handleCloudRequest, dispatchers, readLocalData, fireBaseAnalyticsService);
  }
}
