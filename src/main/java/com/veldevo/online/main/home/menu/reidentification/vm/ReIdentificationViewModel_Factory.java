/*
 * Builds ReIdentificationViewModel instances from six dependency providers. The providers are
 * stored once, and each get call pulls one value from each, casts it to the matching parameter
 * type and hands them to newInstance, which calls the view model constructor in the same fixed
 * order. The factory keeps no state apart from the provider references.
 */
package com.veldevo.online.main.home.menu.reidentification.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core_ui.communication.StringCommunication;
import com.veldevo.online.main.api.MainActivitiyApi;
import com.veldevo.online.main.home.menu.communication.ReIdentificationDataCommunication;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get narrows the return to the view model type for callers
 * holding this class.
 */
public final class ReIdentificationViewModel_Factory implements Provider {
  private final Provider reIdentificationDataCommunicationProvider;

  /**
   * Supplies the StringCommunication passed as the second constructor argument.
   */
  private final Provider messageCommunicationProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider dispatchersProvider;

  /**
   * Supplies the MainActivitiyApi, which is the last constructor argument, not the first as in
   * some other factories.
   */
  private final Provider apiProvider;

  public ReIdentificationViewModel_Factory(
      Provider reIdentificationDataCommunicationProvider,
      Provider messageCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider, Provider apiProvider) {
    this.reIdentificationDataCommunicationProvider = reIdentificationDataCommunicationProvider;
    this.messageCommunicationProvider = messageCommunicationProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReIdentificationViewModel get() {
    // A provider returning the wrong type fails here with ClassCastException; the casts also fix
    // which provider feeds which parameter.
    return newInstance((ReIdentificationDataCommunication) reIdentificationDataCommunicationProvider.get(), (StringCommunication) messageCommunicationProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (Dispatchers) dispatchersProvider.get(), (MainActivitiyApi) apiProvider.get());
  }

  /**
   * Equivalent to the constructor; since all six parameters are raw Providers, a swapped argument
   * compiles and only fails in get.
   */
  public static ReIdentificationViewModel_Factory create(
      Provider reIdentificationDataCommunicationProvider,
      Provider messageCommunicationProvider,
      Provider handleCloudRequestProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider dispatchersProvider, Provider apiProvider) {
    return new ReIdentificationViewModel_Factory(reIdentificationDataCommunicationProvider, messageCommunicationProvider, handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, apiProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the providers; argument order
   * mirrors the view model constructor.
   */
  public static ReIdentificationViewModel newInstance(
      ReIdentificationDataCommunication reIdentificationDataCommunication,
      StringCommunication messageCommunication, HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers,
      MainActivitiyApi api) {
    return new ReIdentificationViewModel(reIdentificationDataCommunication, messageCommunication, handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, api);
  }
}
