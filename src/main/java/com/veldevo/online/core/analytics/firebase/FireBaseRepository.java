/*
 * Groups four services behind one object. Base receives the messaging, analytics, crash-reporting
 * and remote-config services in its constructor and returns the same stored instances from its
 * accessors, never creating or replacing them. Three accessors narrow the inherited return types,
 * so a caller holding a Base gets the Firebase types directly; for example, token() yields a
 * FirebaseMessagingService.
 */
package com.veldevo.online.core.analytics.firebase;

import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.firebase_config.FirebaseConfigService;

public interface FireBaseRepository extends DataAnalyticsSystemRepository {
    final class Base implements FireBaseRepository {

        private final FirebaseMessagingService firebaseMessagingService;
        private final FireBaseAnalyticsService fireBaseAnalyticsService;
        private final FireBaseCrashlyticsService firebaseCrashlytics;
        private final FirebaseConfigService firebaseConfigService;

        @Override
        public FireBaseAnalyticsService analytics() {
            return fireBaseAnalyticsService;
        }

        @Override
        public FireBaseCrashlyticsService crashlytics() {
            return firebaseCrashlytics;
        }

        @Override
        public FirebaseMessagingService token() {
            return firebaseMessagingService;
        }

        /**
         * No argument is checked, so a null passed here is later returned unchanged by the
         * matching accessor.
         */
        public Base(FirebaseMessagingService firebaseMessagingService, FireBaseAnalyticsService fireBaseAnalyticsService, FireBaseCrashlyticsService firebaseCrashlytics, FirebaseConfigService firebaseConfigService) {
            this.firebaseMessagingService = firebaseMessagingService;
            this.fireBaseAnalyticsService = fireBaseAnalyticsService;
            this.firebaseCrashlytics = firebaseCrashlytics;
            this.firebaseConfigService = firebaseConfigService;
        }

        @Override
        public FirebaseConfigService config() {
            return firebaseConfigService;
        }
    }
}
