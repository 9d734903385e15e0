/*
 * Provider of EventsApi. get() takes a NetworkRepository from its provider and passes it to
 * EventsModule.provideService, which has the repository create the service for the EventsApi
 * interface.
 */
package com.veldevo.online.modules.events.di;

import dagger.internal.Preconditions;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.events.api.EventsApi;

import javax.inject.Provider;

public final class EventsModule_ProvideServiceFactory implements Provider<EventsApi> {
  private final EventsModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public EventsModule_ProvideServiceFactory(EventsModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public EventsApi get() {
    // The NetworkRepository is fetched on every call, so whether the same instance comes back
    // depends on the provider passed to create().
    return provideService(module, networkRepositoryProvider.get());
  }

  public static EventsModule_ProvideServiceFactory create(EventsModule module,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new EventsModule_ProvideServiceFactory(module, networkRepositoryProvider);
  }

  public static EventsApi provideService(EventsModule instance,
      NetworkRepository networkRepository) {
    // A null result from provideService is rejected with an exception, so an EventsApi is always
    // returned or the call fails.
    return Preconditions.checkNotNullFromProvides(instance.provideService(networkRepository));
  }
}
