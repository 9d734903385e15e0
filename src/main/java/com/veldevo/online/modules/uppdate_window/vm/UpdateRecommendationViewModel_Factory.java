/*
 * Creates UpdateRecommendationViewModel instances from five providers. Construction only stores
 * the providers. get resolves all five in constructor-parameter order and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.veldevo.online.modules.uppdate_window.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.modules.uppdate_window.api.UpdateRecommendService;
import com.veldevo.online.modules.uppdate_window.communication.UpdateRecommendationCommunication;

import javax.inject.Provider;

public final class UpdateRecommendationViewModel_Factory implements Provider {
  /**
   * Supplies the cloud request handler that is passed first to the view model constructor.
   */
  private final Provider<HandleCloudRequest> handleCloudRequestProvider;

  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<UpdateRecommendService> updateRecommendApiProvider;

  private final Provider<UpdateRecommendationCommunication> communicationProvider;

  public UpdateRecommendationViewModel_Factory(Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<UpdateRecommendService> updateRecommendApiProvider,
      Provider<UpdateRecommendationCommunication> communicationProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.updateRecommendApiProvider = updateRecommendApiProvider;
    this.communicationProvider = communicationProvider;
  }

  @Override
  public UpdateRecommendationViewModel get() {
    // Each call resolves every provider again, so separate view models share only the objects that
    // the providers themselves return shared.
    return newInstance(handleCloudRequestProvider.get(), dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get(), updateRecommendApiProvider.get(), communicationProvider.get());
  }

  /**
   * Returns a new factory each time and defers every dependency lookup until get.
   */
  public static UpdateRecommendationViewModel_Factory create(
      Provider<HandleCloudRequest> handleCloudRequestProvider,
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<UpdateRecommendService> updateRecommendApiProvider,
      Provider<UpdateRecommendationCommunication> communicationProvider) {
    return new UpdateRecommendationViewModel_Factory(handleCloudRequestProvider, dataAnalyticsSystemRepositoryProvider, dispatchersProvider, updateRecommendApiProvider, communicationProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; the
   * arguments are passed on unchecked, in the same order.
   */
  public static UpdateRecommendationViewModel newInstance(HandleCloudRequest handleCloudRequest,
      DataAnalyticsSystemRepository analyticsSystem, Dispatchers dispatchers,
      UpdateRecommendService updateRecommendApi,
      UpdateRecommendationCommunication communication) {
    return new UpdateRecommendationViewModel(handleCloudRequest, analyticsSystem, dispatchers, updateRecommendApi, communication);
  }
}
