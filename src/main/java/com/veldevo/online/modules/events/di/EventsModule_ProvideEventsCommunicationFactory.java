/*
 * Provider that gets NotificationsDataCommunication from an EventsModule. get() goes through the
 * static method, which calls provideEventsCommunication on each call, so every get() yields a new
 * Base.
 */
package com.veldevo.online.modules.events.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.events.communication.NotificationsDataCommunication;

import javax.inject.Provider;

public final class EventsModule_ProvideEventsCommunicationFactory implements Provider<NotificationsDataCommunication> {
  private final EventsModule module;

  public EventsModule_ProvideEventsCommunicationFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public NotificationsDataCommunication get() {
    return provideEventsCommunication(module);
  }

  public static EventsModule_ProvideEventsCommunicationFactory create(EventsModule module) {
    return new EventsModule_ProvideEventsCommunicationFactory(module);
  }

  public static NotificationsDataCommunication provideEventsCommunication(EventsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null from this provider.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCommunication());
  }
}
