/*
 * Builds the events objects. provideService asks NetworkRepository for an EventsApi, and that API
 * together with DeviceMetrics feeds the news and notification paging repositories; the two
 * communications need no input. The module holds no state, so every method returns a fresh object
 * on each call. The EventsModule_* provider classes call these methods and so decide how often new
 * objects appear.
 */
package com.veldevo.online.modules.events.di;

import com.veldevo.online.core.deviceRepository.DeviceMetrics;
import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.events.api.EventsApi;
import com.veldevo.online.modules.events.communication.NotificationMetaCommunication;
import com.veldevo.online.modules.events.communication.NotificationsDataCommunication;
import com.veldevo.online.modules.events.pagination.NewsPagingRepository;
import com.veldevo.online.modules.events.pagination.NotificationPagingRepository;

public final class EventsModule {

    public final EventsApi provideService(NetworkRepository networkRepository) {
        return networkRepository.createService(EventsApi.class);
    }

    public final NewsPagingRepository provideNewsPagingRepository(EventsApi eventsApi, DeviceMetrics deviceMetrics) {
        return new NewsPagingRepository.Base(eventsApi, deviceMetrics);
    }

    public final NotificationPagingRepository provideNotificationRepository(EventsApi eventsApi, DeviceMetrics deviceMetrics) {
        return new NotificationPagingRepository.Base(eventsApi, deviceMetrics);
    }

    public final NotificationsDataCommunication provideEventsCommunication() {
        return new NotificationsDataCommunication.Base();
    }

    public final NotificationMetaCommunication provideNotificationMetaCommunication() {
        return new NotificationMetaCommunication.Base();
    }
}
