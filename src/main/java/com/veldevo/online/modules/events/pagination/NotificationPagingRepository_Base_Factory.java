/*
 * Supplies NotificationPagingRepository.Base instances for dependency injection. get() reads an
 * EventsApi and a DeviceMetrics from the two raw providers, casts them, and hands them to
 * newInstance, which calls the Base constructor. create and the public constructor are equivalent.
 * A provider that returns the wrong type throws ClassCastException inside get().
 */
package com.veldevo.online.modules.events.pagination;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.modules.events.api.EventsApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPagingRepository_Base_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider deviceMetricsProvider;

  public NotificationPagingRepository_Base_Factory(Provider serviceProvider,
      Provider deviceMetricsProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
  }

  @Override
  public NotificationPagingRepository.Base get() {
    // The providers are queried on every call, so each call yields a fresh Base.
    return newInstance((EventsApi) serviceProvider.get(), (DeviceMetrics) deviceMetricsProvider.get());
  }

  public static NotificationPagingRepository_Base_Factory create(
      Provider serviceProvider, Provider deviceMetricsProvider) {
    return new NotificationPagingRepository_Base_Factory(serviceProvider, deviceMetricsProvider);
  }

  public static NotificationPagingRepository.Base newInstance(EventsApi service,
      DeviceMetrics deviceMetrics) {
    return new NotificationPagingRepository.Base(service, deviceMetrics);
  }
}
