// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry). A small working
// replacement: requests really download with HttpURLConnection into dirPath/fileName on a background thread and
// report completion or the error on the main thread. No pause/resume database.
package com.downloader.request;

public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Has none of PRDownloader's per-request builder setters (headers, timeouts, tag, priority).
     */
    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
