// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry). A small working
// replacement: requests really download with HttpURLConnection into dirPath/fileName on a background thread and
// report completion or the error on the main thread. No pause/resume database.
package com.downloader.httpclient;

import com.downloader.request.DownloadRequest;

import java.io.IOException;
import java.io.InputStream;

public interface HttpClient extends Cloneable {
    HttpClient clone();

    void connect(DownloadRequest request) throws IOException;

    int getResponseCode() throws IOException;

    InputStream getInputStream() throws IOException;

    long getContentLength();

    String getResponseMessage() throws IOException;

    void close();
}
