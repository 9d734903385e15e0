/*
 * Supplies NewsPagingRepository.Base instances for dependency injection. get() pulls an EventsApi
 * and a DeviceMetrics from the two stored providers and passes them to newInstance, which calls
 * the Base constructor. The providers are raw, so get() casts each value, and a provider that
 * yields the wrong type throws ClassCastException.
 */
package com.veldevo.online.modules.events.pagination;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.modules.events.api.EventsApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsPagingRepository_Base_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider deviceMetricsProvider;

  public NewsPagingRepository_Base_Factory(Provider serviceProvider,
      Provider deviceMetricsProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
  }

  @Override
  public NewsPagingRepository.Base get() {
    // Both providers are read again on every call, so each call returns a new Base.
    return newInstance((EventsApi) serviceProvider.get(), (DeviceMetrics) deviceMetricsProvider.get());
  }

  public static NewsPagingRepository_Base_Factory create(Provider serviceProvider,
      Provider deviceMetricsProvider) {
    return new NewsPagingRepository_Base_Factory(serviceProvider, deviceMetricsProvider);
  }

  public static NewsPagingRepository.Base newInstance(EventsApi service,
      DeviceMetrics deviceMetrics) {
    return new NewsPagingRepository.Base(service, deviceMetrics);
  }
}
