/*
 * Provider of NotificationPagingRepository built through
 * EventsModule.provideNotificationRepository from an EventsApi and DeviceMetrics taken from two
 * other providers. The static method accepts ready values for direct use.
 */
package com.veldevo.online.modules.events.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.modules.events.api.EventsApi;
import com.veldevo.online.modules.events.pagination.NotificationPagingRepository;

import javax.inject.Provider;

public final class EventsModule_ProvideNotificationRepositoryFactory implements Provider<NotificationPagingRepository> {
  private final EventsModule module;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<DeviceMetrics> deviceMetricsProvider;

  public EventsModule_ProvideNotificationRepositoryFactory(EventsModule module,
      Provider<EventsApi> eventsApiProvider, Provider<DeviceMetrics> deviceMetricsProvider) {
    this.module = module;
    this.eventsApiProvider = eventsApiProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
  }

  @Override
  public NotificationPagingRepository get() {
    // Both providers are resolved on each get() rather than in the constructor, so dependencies
    // are fetched only on request, and every call yields a new NotificationPagingRepository.Base.
    return provideNotificationRepository(module, eventsApiProvider.get(), deviceMetricsProvider.get());
  }

  public static EventsModule_ProvideNotificationRepositoryFactory create(EventsModule module,
      Provider<EventsApi> eventsApiProvider, Provider<DeviceMetrics> deviceMetricsProvider) {
    return new EventsModule_ProvideNotificationRepositoryFactory(module, eventsApiProvider, deviceMetricsProvider);
  }

  public static NotificationPagingRepository provideNotificationRepository(EventsModule instance,
      EventsApi eventsApi, DeviceMetrics deviceMetrics) {
    // A null result from the module method is rejected with an exception instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(eventsApi, deviceMetrics));
  }
}
