/*
 * Builds NewsViewModel instances for dependency injection from four stored providers. get() reads
 * the Dispatchers, DataAnalyticsSystemRepository, HandleCloudRequest and NewsPagingRepository
 * providers once per call, casts each raw result, and passes them to newInstance. create mirrors
 * the public constructor. The providers are untyped, so a wrong binding surfaces only as a
 * ClassCastException when get() runs.
 */
package com.veldevo.online.modules.events.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest;
import com.veldevo.online.modules.events.pagination.NewsPagingRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsViewModel_Factory implements Provider {
  private final Provider dispatchersProvider;

  private final Provider dataAnalyticsSystemRepositoryProvider;

  private final Provider handleCloudRequestProvider;

  private final Provider newsPagingRepositoryProvider;

  public NewsViewModel_Factory(Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider newsPagingRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.handleCloudRequestProvider = handleCloudRequestProvider;
    this.newsPagingRepositoryProvider = newsPagingRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // A fresh view model is built on every call. Whether its dependencies are shared depends on
    // what each provider returns.
    return newInstance((Dispatchers) dispatchersProvider.get(), (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(), (HandleCloudRequest) handleCloudRequestProvider.get(), (NewsPagingRepository) newsPagingRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider dispatchersProvider,
      Provider dataAnalyticsSystemRepositoryProvider,
      Provider handleCloudRequestProvider,
      Provider newsPagingRepositoryProvider) {
    return new NewsViewModel_Factory(dispatchersProvider, dataAnalyticsSystemRepositoryProvider, handleCloudRequestProvider, newsPagingRepositoryProvider);
  }

  // The order is dispatchers, analytics, cloud request handler, repository, matching
  // NewsViewModel's constructor, which passes the first three to its superclass in reverse order.
  public static NewsViewModel newInstance(Dispatchers dispatchers,
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
      HandleCloudRequest handleCloudRequest, NewsPagingRepository newsPagingRepository) {
    return new NewsViewModel(dispatchers, dataAnalyticsSystemRepository, handleCloudRequest, newsPagingRepository);
  }
}
