// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry). A small working
// replacement: requests really download with HttpURLConnection into dirPath/fileName on a background thread and
// report completion or the error on the main thread. No pause/resume database.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.request.DownloadRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs downloads on a small thread pool and hands results back to the main thread. */
public class DownloadRequestQueue {
    private static DownloadRequestQueue instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger sequence = new AtomicInteger();

    private DownloadRequestQueue() {
    }

    public static synchronized void initialize() {
        if (instance == null) instance = new DownloadRequestQueue();
    }

    public static synchronized DownloadRequestQueue getInstance() {
        initialize();
        return instance;
    }

    public int addRequest(DownloadRequest request) {
        int id = sequence.incrementAndGet();
        // Each request starts on the pool straight away, with no priority order and no way to
        // cancel it, unlike PRDownloader's queue.
        executor.execute(() -> {
            Runnable result = request.runDownload();
            mainHandler.post(result);
        });
        return id;
    }
}
