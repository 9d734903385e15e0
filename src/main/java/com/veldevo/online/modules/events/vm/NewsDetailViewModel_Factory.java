/*
 * Builds NewsDetailViewModel instances for dependency injection from five stored providers. get()
 * reads each provider once per call and casts the raw results to HandleCloudRequest, Dispatchers,
 * DataAnalyticsSystemRepository, EventsApi and DeviceMetrics. It passes them to newInstance, which
 * calls the constructor in that same order. create is a static alternative to the public
 * constructor. Because the providers are untyped, a provider that returns the wrong type fails
 * only when get() runs, with a ClassCastException.
 */
package com.veldevo.online.modules.events.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.modules.events.api.EventsApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailViewModel_Factory implements Provider {
  // The providers are stored unresolved, so values are fetched at each get() rather than once at
  // construction.
  private final Provider handleCloudRequestProvider;

  private final Provider dispatchersProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider eventsApiProvider;

  private final Provider deviceMetricsProvider;

  public NewsDetailViewModel_Factory(Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider eventsApiProvider, Provider deviceMetricsProvider) {
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // The cast order must follow the provider order, or the wrong object is cast to the wrong
    // type.
    return newInstance((HandleCloudRequest) handleCloudRequestProvider.get(), (Dispatchers) dispatchersProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (EventsApi) eventsApiProvider.get(), (DeviceMetrics) deviceMetricsProvider.get());
  }

  public static NewsDetailViewModel_Factory create(
      Provider handleCloudRequestProvider,
      Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider eventsApiProvider, Provider deviceMetricsProvider) {
    return new NewsDetailViewModel_Factory(handleCloudRequestProvider, dispatchersProvider, dataAnalyticsSystemRepositoryProvider, eventsApiProvider, deviceMetricsProvider);
  }

  // Lets callers build the view model straight from concrete dependencies without any provider.
  public static NewsDetailViewModel newInstance(HandleCloudRequest handleCloudRequest,
      Dispatchers dispatchers,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, EventsApi eventsApi,
      DeviceMetrics deviceMetrics) {
    return new NewsDetailViewModel(handleCloudRequest, dispatchers, dataAnalyticsSystemRepository, eventsApi, deviceMetrics);
  }
}
