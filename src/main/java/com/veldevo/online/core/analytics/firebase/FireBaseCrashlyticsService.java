/*
 * Forwards a Throwable to Firebase Crashlytics. Base keeps no state and looks up the
 * FirebaseCrashlytics instance on each call, so any two Base objects behave the same.
 */
package com.veldevo.online.core.analytics.firebase;

import com.veldevo.online.core.analytics.CrashlyticsService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public interface FireBaseCrashlyticsService extends CrashlyticsService {
    final class Base implements FireBaseCrashlyticsService {
        @Override
        public void recordException(Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }
}
