// Stand-in for com.yandex.metrica.YandexMetrica (AppMetrica SDK, which the registry does not serve).
// A plain analytics host stand-in: nothing is sent; activation and tracked activities are only logged.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";
    private static YandexMetricaConfig activeConfig;
    private static boolean autoTracking;

    private YandexMetrica() {
    }

    /**
     * The context is ignored here, while the real AppMetrica activate initialises the SDK with it
     * and begins sending events.
     */
    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        if (config == null) throw new IllegalArgumentException("config is null");
        activeConfig = config;
        Log.d(TAG, "activated");
    }

    public static synchronized void enableActivityAutoTracking(Application application) {
        if (activeConfig == null) {
            Log.w(TAG, "activity auto tracking requested before activation");
            return;
        }
        if (autoTracking) return;
        autoTracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) {
                Log.d(TAG, "session resumed in " + activity.getClass().getSimpleName());
            }
            @Override public void onActivityPaused(Activity activity) {
                Log.d(TAG, "session paused in " + activity.getClass().getSimpleName());
            }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }
}
