/*
 * Provider that builds a NewsPagingRepository through EventsModule from an EventsApi and
 * DeviceMetrics, which it takes from two other providers. The static method can also be called
 * directly with values that are already built.
 */
package com.veldevo.online.modules.events.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.modules.events.api.EventsApi;
import com.veldevo.online.modules.events.pagination.NewsPagingRepository;

import javax.inject.Provider;

public final class EventsModule_ProvideNewsPagingRepositoryFactory implements Provider<NewsPagingRepository> {
  private final EventsModule module;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<DeviceMetrics> deviceMetricsProvider;

  public EventsModule_ProvideNewsPagingRepositoryFactory(EventsModule module,
      Provider<EventsApi> eventsApiProvider, Provider<DeviceMetrics> deviceMetricsProvider) {
    this.module = module;
    this.eventsApiProvider = eventsApiProvider;
    this.deviceMetricsProvider = deviceMetricsProvider;
  }

  @Override
  public NewsPagingRepository get() {
    // Both providers are resolved on each get() rather than in the constructor, so dependencies
    // are fetched only when a repository is requested, and each request gets a new
    // NewsPagingRepository.Base.
    return provideNewsPagingRepository(module, eventsApiProvider.get(), deviceMetricsProvider.get());
  }

  public static EventsModule_ProvideNewsPagingRepositoryFactory create(EventsModule module,
      Provider<EventsApi> eventsApiProvider, Provider<DeviceMetrics> deviceMetricsProvider) {
    return new EventsModule_ProvideNewsPagingRepositoryFactory(module, eventsApiProvider, deviceMetricsProvider);
  }

  public static NewsPagingRepository provideNewsPagingRepository(EventsModule instance,
      EventsApi eventsApi, DeviceMetrics deviceMetrics) {
    // A null result from the module method is rejected with an exception instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsPagingRepository(eventsApi, deviceMetrics));
  }
}
