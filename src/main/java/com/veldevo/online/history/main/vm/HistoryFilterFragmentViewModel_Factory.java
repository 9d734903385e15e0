/*
 * Builds HistoryFilterFragmentViewModel instances from seven injected providers. The constructor
 * and create only store the providers, and nothing is resolved until get runs. get asks each
 * provider for a value and hands the values, in a fixed order, to newInstance, which calls the
 * view model constructor. Each get call therefore creates a separate view model, while whether its
 * dependencies are shared rests on the providers' own bindings.
 */
package com.veldevo.online.history.main.vm;

import com.veldevo.online.common.resource.ManageResource;
import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication;
import com.veldevo.online.history.main.communication.HistoryCustomDateFilterCommunication;
import com.veldevo.online.history.main.communication.HistoryFilterCommunication;

import javax.inject.Provider;

public final class HistoryFilterFragmentViewModel_Factory implements Provider<HistoryFilterFragmentViewModel> {
  private final Provider<UniversalBottomSheetModelCommunication> universalBottomSheetModelCommunicationProvider;

  private final Provider<HistoryCustomDateFilterCommunication> historyCustomDateFilterCommunicationProvider;

  /**
   * This field and searchCommunicationProvider both have the type
   * Provider<HistoryFilterCommunication>, so the compiler cannot catch them being swapped; keep
   * each in its own argument position everywhere it is passed.
   */
  private final Provider<HistoryFilterCommunication> historyFilterCommunicationProvider;

  private final Provider<ManageResource> manageResourceProvider;

  private final Provider<HistoryFilterCommunication> searchCommunicationProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Parameter order matches newInstance and the view model constructor, and the two
   * HistoryFilterCommunication providers are told apart only by position, third and fifth.
   */
  public HistoryFilterFragmentViewModel_Factory(
      Provider<UniversalBottomSheetModelCommunication> universalBottomSheetModelCommunicationProvider,
      Provider<HistoryCustomDateFilterCommunication> historyCustomDateFilterCommunicationProvider,
      Provider<HistoryFilterCommunication> historyFilterCommunicationProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<HistoryFilterCommunication> searchCommunicationProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.universalBottomSheetModelCommunicationProvider = universalBottomSheetModelCommunicationProvider;
    this.historyCustomDateFilterCommunicationProvider = historyCustomDateFilterCommunicationProvider;
    this.historyFilterCommunicationProvider = historyFilterCommunicationProvider;
    this.manageResourceProvider = manageResourceProvider;
    this.searchCommunicationProvider = searchCommunicationProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HistoryFilterFragmentViewModel get() {
    // Providers are called left to right in constructor order, so a provider that throws stops the
    // build before the view model exists.
    return newInstance(universalBottomSheetModelCommunicationProvider.get(), historyCustomDateFilterCommunicationProvider.get(), historyFilterCommunicationProvider.get(), manageResourceProvider.get(), searchCommunicationProvider.get(), fireBaseRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it adds no checks or caching.
   */
  public static HistoryFilterFragmentViewModel_Factory create(
      Provider<UniversalBottomSheetModelCommunication> universalBottomSheetModelCommunicationProvider,
      Provider<HistoryCustomDateFilterCommunication> historyCustomDateFilterCommunicationProvider,
      Provider<HistoryFilterCommunication> historyFilterCommunicationProvider,
      Provider<ManageResource> manageResourceProvider,
      Provider<HistoryFilterCommunication> searchCommunicationProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new HistoryFilterFragmentViewModel_Factory(universalBottomSheetModelCommunicationProvider, historyCustomDateFilterCommunicationProvider, historyFilterCommunicationProvider, manageResourceProvider, searchCommunicationProvider, fireBaseRepositoryProvider, dispatchersProvider);
  }

  /**
   * Takes already resolved values and calls the constructor with them unchanged and in the same
   * order, so get and direct callers produce the same wiring.
   */
  public static HistoryFilterFragmentViewModel newInstance(
      UniversalBottomSheetModelCommunication universalBottomSheetModelCommunication,
      HistoryCustomDateFilterCommunication historyCustomDateFilterCommunication,
      HistoryFilterCommunication historyFilterCommunication, ManageResource manageResource,
      HistoryFilterCommunication searchCommunication, FireBaseRepository fireBaseRepository,
      Dispatchers dispatchers) {
    return new HistoryFilterFragmentViewModel(universalBottomSheetModelCommunication, historyCustomDateFilterCommunication, historyFilterCommunication, manageResource, searchCommunication, fireBaseRepository, dispatchers);
  }
}
