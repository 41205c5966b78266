package app.analytics.events;

/**
 * A download task of the download engine: its id, address, target file, progress and state, as
 * the task info (app.download.model.DownloadInfo) copies them.
 */
public class DownloadTask {
    public long taskId;
    public String title;
    public String url;
    public String fileName;
    public String filePath;
    public String destPath;
    public String mimeType;
    public int status;
    public long currentByte;
    public long totalBytes;
    public long lastModified;
    public int priority;
    public int supportNetWork;
    public String etag;
    public String cookie;
    public String userAgent;
    public int retryCount;
    public int flags;
    public String remark;
}
