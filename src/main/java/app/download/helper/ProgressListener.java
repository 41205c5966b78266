package app.download.helper;

/** Told by a download backend (DownloadManager) about each event of a download, by download id. */
public interface ProgressListener {
    void onCreate(long downloadId);

    void onPrepared(long downloadId, String targetFile);

    void onStart(long downloadId);

    void onWait(long downloadId, int statusCode);

    void onPause(long downloadId);

    void onProgress(long downloadId, long bytesSoFar, long totalBytes);

    void onSuccess(long downloadId, String url);

    void onFailed(long downloadId, String url);
}
