// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry). A small working
// replacement: requests really download with HttpURLConnection into dirPath/fileName on a background thread and
// report completion or the error on the main thread. No pause/resume database.
package com.downloader.internal;

import android.content.Context;

import com.downloader.PRDownloaderConfig;
import com.downloader.database.DbHelper;
import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.httpclient.HttpClient;

/** The shared download settings. */
public class ComponentHolder {
    private static final ComponentHolder INSTANCE = new ComponentHolder();

    private int readTimeout = PRDownloaderConfig.DEFAULT_READ_TIMEOUT_IN_MILLS;
    private int connectTimeout = PRDownloaderConfig.DEFAULT_CONNECT_TIMEOUT_IN_MILLS;
    private String userAgent = PRDownloaderConfig.DEFAULT_USER_AGENT;
    private HttpClient httpClient = new DefaultHttpClient();
    private DbHelper dbHelper = new NoOpsDbHelper();

    public static ComponentHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, PRDownloaderConfig config) {
        readTimeout = config.getReadTimeout();
        connectTimeout = config.getConnectTimeout();
        userAgent = config.getUserAgent();
        httpClient = config.getHttpClient();
        // Context is ignored and the helper is always NoOpsDbHelper here, even when the config
        // enables the database, unlike PRDownloader, which then uses a database-backed helper so
        // downloads can resume.
        dbHelper = new NoOpsDbHelper();
    }

    public int getReadTimeout() { return readTimeout; }

    public void setReadTimeout(int readTimeout) { this.readTimeout = readTimeout; }

    public int getConnectTimeout() { return connectTimeout; }

    public void setConnectTimeout(int connectTimeout) { this.connectTimeout = connectTimeout; }

    public String getUserAgent() { return userAgent; }

    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }

    public HttpClient getHttpClient() { return httpClient.clone(); }

    public void setHttpClient(HttpClient httpClient) { this.httpClient = httpClient; }

    public DbHelper getDbHelper() { return dbHelper; }

    public void setDbHelper(DbHelper dbHelper) { this.dbHelper = dbHelper; }
}
