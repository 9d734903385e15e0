/*
 * Builds SliderViewModel instances for Dagger from providers of the analytics repository and the
 * dispatchers. get reads both providers on each call and passes the values to newInstance, so
 * every call yields a separate view model. create only wraps the providers.
 */
package com.veldevo.online.legacy.vm;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderViewModel_Factory implements Provider<SliderViewModel> {
  private final Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public SliderViewModel_Factory(
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SliderViewModel get() {
    // The repository is fetched before the dispatchers, matching the order of the constructor's
    // parameters.
    return newInstance(dataAnalyticsSystemRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SliderViewModel_Factory create(
      Provider<DataAnalyticsSystemRepository> dataAnalyticsSystemRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new SliderViewModel_Factory(dataAnalyticsSystemRepositoryProvider, dispatchersProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // providers.
  public static SliderViewModel newInstance(
      DataAnalyticsSystemRepository dataAnalyticsSystemRepository, Dispatchers dispatchers) {
    return new SliderViewModel(dataAnalyticsSystemRepository, dispatchers);
  }
}
