/*
 * Provider that gets NotificationMetaCommunication from an EventsModule. get() goes through the
 * static method, which calls the module on each call, so every get() yields a new Base.
 */
package com.veldevo.online.modules.events.di;

import dagger.internal.Preconditions;

import com.veldevo.online.modules.events.communication.NotificationMetaCommunication;

import javax.inject.Provider;

public final class EventsModule_ProvideNotificationMetaCommunicationFactory implements Provider<NotificationMetaCommunication> {
  private final EventsModule module;

  public EventsModule_ProvideNotificationMetaCommunicationFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public NotificationMetaCommunication get() {
    return provideNotificationMetaCommunication(module);
  }

  public static EventsModule_ProvideNotificationMetaCommunicationFactory create(
      EventsModule module) {
    return new EventsModule_ProvideNotificationMetaCommunicationFactory(module);
  }

  public static NotificationMetaCommunication provideNotificationMetaCommunication(
      EventsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null from this provider.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationMetaCommunication());
  }
}
