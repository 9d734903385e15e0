// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does not serve.
// A plain host stand-in with no server: a fetch finds nothing new, so the active config stays the in-app
// defaults (the project sets none, so it is empty).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** There is no backend: a fetch always succeeds and brings nothing new. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Nothing fetched differs from the defaults, so nothing new is activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** The active config: the in-app defaults, of which the project sets none. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return Collections.emptyMap();
    }
}
