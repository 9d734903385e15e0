// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry does not serve.
// A plain host stand-in with no server: the project's console is a map on this machine, empty unless a host
// (a test) sets a value in it with setInConsole. A fetch brings the console's values, activate makes them the
// active config; with an empty console the active config stays the in-app defaults (the project sets none).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> CONSOLE = new ConcurrentHashMap<>();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Sets a parameter in the console, as the project's owner would; null removes it. */
    public static void setInConsole(String key, String value) {
        if (value == null) CONSOLE.remove(key);
        else CONSOLE.put(key, value);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Brings the console's values; they count once activated. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored and every call takes the console's values; Firebase serves
        // fetches made within the minimum interval from its cache.
        fetched = new HashMap<>(CONSOLE);
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Makes the last fetched values the active config; false when nothing was fetched or nothing changed. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(active)) return Tasks.forResult(false);
        active = Collections.unmodifiableMap(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    /** The active config. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : active.entrySet()) {
            String value = e.getValue();
            all.put(e.getKey(), () -> value);
        }
        return all;
    }
}
