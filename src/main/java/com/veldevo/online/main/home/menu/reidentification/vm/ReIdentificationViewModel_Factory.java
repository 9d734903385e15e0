package com.veldevo.online.main.home.menu.reidentification.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.main.api.MainActivitiyApi;
import com.veldevo.online.main.home.menu.communication.ReIdentificationDataCommunication;

import f9.a_2;

/**
 * Builds the re-identification view model from six providers, resolving each one on every get
 * call.
 */
public final class ReIdentificationViewModel_Factory implements a_2 {
  private final a_2 reIdentificationDataCommunicationProvider;

  private final a_2 messageCommunicationProvider;

  private final a_2 handleCloudRequestProvider;

  private final a_2 dataAnalyticsSystemRepositoryProvider;

  private final a_2 dispatchersProvider;

  private final a_2 apiProvider;

  /**
   * Parameter order must match newInstance; all six share one type, so a swapped argument compiles
   * but fails at the casts in get.
   */
  public ReIdentificationViewModel_Factory(
      a_2 reIdentificationDataCommunicationProvider,
      a_2 messageCommunicationProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider, a_2 apiProvider) {
    this.reIdentificationDataCommunicationProvider = reIdentificationDataCommunicationProvider;
    this.messageCommunicationProvider = messageCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReIdentificationViewModel get() {
    // A provider bound to the wrong type fails here with ClassCastException.
    return newInstance((ReIdentificationDataCommunication) reIdentificationDataCommunicationProvider.get(), (StringCommunication) messageCommunicationProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get(), (MainActivitiyApi) apiProvider.get());
  }

  public static ReIdentificationViewModel_Factory create(
      a_2 reIdentificationDataCommunicationProvider,
      a_2 messageCommunicationProvider,
      a_2 handleCloudRequestProvider,
      a_2 dataAnalyticsSystemRepositoryProvider,
      a_2 dispatchersProvider, a_2 apiProvider) {
    return new ReIdentificationViewModel_Factory(reIdentificationDataCommunicationProvider, messageCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, apiProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies without providers.
   */
  public static ReIdentificationViewModel newInstance(
      ReIdentificationDataCommunication reIdentificationDataCommunication,
      StringCommunication messageCommunication, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      MainActivitiyApi api) {
    return new ReIdentificationViewModel(reIdentificationDataCommunication, messageCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, api);
  }
}
