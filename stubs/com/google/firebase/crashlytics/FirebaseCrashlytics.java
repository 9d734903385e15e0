// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which the registry does not serve.
// A plain host stand-in: recorded exceptions stay in memory and go to the log; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = new ArrayList<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    /**
     * Always returns the instance here; Crashlytics throws IllegalStateException when the default
     * FirebaseApp has not been initialized.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null");
            return;
        }
        synchronized (recorded) {
            recorded.add(throwable);
        }
        Log.w(TAG, "non-fatal recorded" + (userId == null ? "" : " for user " + userId), throwable);
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    /** The exceptions recorded so far, oldest first. */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recorded) {
            return Collections.unmodifiableList(new ArrayList<>(recorded));
        }
    }

    public String getUserId() {
        return userId;
    }
}
