// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry). A small working
// replacement: requests really download with HttpURLConnection into dirPath/fileName on a background thread and
// report completion or the error on the main thread. No pause/resume database.
package com.downloader.request;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.httpclient.HttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final int readTimeout;
    private final int connectTimeout;
    private final String userAgent;
    private OnDownloadListener listener;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        ComponentHolder settings = ComponentHolder.getInstance();
        readTimeout = settings.getReadTimeout();
        connectTimeout = settings.getConnectTimeout();
        userAgent = settings.getUserAgent();
    }

    public String getUrl() { return url; }

    public String getDirPath() { return dirPath; }

    public String getFileName() { return fileName; }

    public int getReadTimeout() { return readTimeout; }

    public int getConnectTimeout() { return connectTimeout; }

    public String getUserAgent() { return userAgent; }

    /** Queues the download; returns its id. */
    public int start(OnDownloadListener listener) {
        this.listener = listener;
        // The id comes from a running counter, so the same url, folder and file get a new id each
        // time; PRDownloader derives the id from those three, and its progress, pause and cancel
        // are absent here.
        return DownloadRequestQueue.getInstance().addRequest(this);
    }

    /** Runs on a worker thread; returns what to tell the listener on the main thread. */
    public Runnable runDownload() {
        HttpClient client = ComponentHolder.getInstance().getHttpClient();
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            client.connect(this);
            int code = client.getResponseCode();
            if (code >= 400) {
                Error error = Error.server(code, client.getResponseMessage());
                return () -> { if (listener != null) listener.onError(error); };
            }
            try (InputStream in = client.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            if (target.exists() && !target.delete()) throw new IOException("Cannot replace " + target);
            if (!temp.renameTo(target)) throw new IOException("Cannot rename " + temp + " to " + target);
            return () -> { if (listener != null) listener.onDownloadComplete(); };
        } catch (IOException | RuntimeException e) {
            temp.delete();
            Error error = Error.connection(e);
            return () -> { if (listener != null) listener.onError(error); };
        } finally {
            client.close();
        }
    }
}
