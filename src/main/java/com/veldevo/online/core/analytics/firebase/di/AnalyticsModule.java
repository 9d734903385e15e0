/*
 * Declares how implementation types are offered under the interfaces that other code asks for.
 * Each method takes one implementation, mostly a nested Base class, and returns it typed as the
 * interface it stands in for. No method has a body, so the whole mapping lives in the parameter
 * and return types.
 */
package com.veldevo.online.core.analytics.firebase.di;

import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.analytics.FirebaseSendEvents;
import com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService;
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService;
import com.veldevo.online.core.analytics.firebase.FireBaseRepository;
import com.veldevo.online.core.analytics.firebase.FirebaseMessagingService;
import com.veldevo.online.core.firebase_config.FirebaseConfigService;

public interface AnalyticsModule {
    FireBaseRepository bindFireBaseRepository(FireBaseRepository.Base repository);
    FirebaseConfigService bindFirebaseConfig(FirebaseConfigService.Base firebaseConfig);
    DataAnalyticsSystemRepository bindDataDataAnalyticsSystemRepository(FireBaseRepository repository);
    FireBaseAnalyticsService bindFireBaseAnalyticsRepository(FireBaseAnalyticsService.Base repository);
    FireBaseCrashlyticsService bindFireBaseCrashlytics(FireBaseCrashlyticsService.Base crashlytics);
    FirebaseMessagingService bindFireBaseMessagingService(FirebaseMessagingService.Base service);
    FirebaseSendEvents provideFirebaseSendEvents(FirebaseSendEvents.Base firebaseSendEvents);
}
