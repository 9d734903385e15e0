// Stand-in for com.sanojpunchihewa.updatemanager.UpdateManager (SanojPunchihewa InAppUpdater, not served by the
// registry). An app-store update host: there is no store here, so start() finds no update available and
// never starts a download; the listeners are kept but get no update to report.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.util.Log;

public class UpdateManager {
    private static final String TAG = "InAppUpdateManager";

    public interface UpdateInfoListener {
        void onReceiveVersionCode(int code);

        void onReceiveStalenessDays(int days);
    }

    public interface FlexibleUpdateDownloadListener {
        void onDownloadProgress(long bytesDownloaded, long totalBytes);
    }

    private static UpdateManager instance;

    private int mode = UpdateManagerConstant.FLEXIBLE;
    private UpdateInfoListener updateInfoListener;
    private FlexibleUpdateDownloadListener flexibleUpdateDownloadListener;

    private UpdateManager() {
    }

    /** The library's entry point (a static method despite its name). */
    public static UpdateManager Builder(Activity activity) {
        if (instance == null) instance = new UpdateManager();
        return instance;
    }

    public UpdateManager mode(int mode) {
        this.mode = mode;
        return this;
    }

    public UpdateManager addUpdateInfoListener(UpdateInfoListener listener) {
        updateInfoListener = listener;
        return this;
    }

    public UpdateManager addFlexibleUpdateDownloadListener(FlexibleUpdateDownloadListener listener) {
        flexibleUpdateDownloadListener = listener;
        return this;
    }

    /**
     * This stub only logs. The library asks Google Play for an available update, starts the
     * immediate or flexible update flow, and reports to the listeners.
     */
    public void start() {
        Log.d(TAG, "no app store here: no update available (" + (mode == UpdateManagerConstant.IMMEDIATE ? "immediate" : "flexible") + " mode)");
    }
}
