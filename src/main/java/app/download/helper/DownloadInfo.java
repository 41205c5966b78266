package app.download.helper;

/**
 * The stored record of one update download, kept per package by PrefsHelper (save, load, checksum).
 */
public class DownloadInfo {
    public String id;
    /** The package the download updates; the record's key. */
    public String name;
    public int priority;
    public String description;
    public int status;
    public String url;
    public String path;
    public String mimeType;
    public String cookie;
    public String headers;
    public String userAgent;
    public String referer;
    public String fileName;
    public String etag;
    public String md5;
    public String folder;
    public String token;
    public String extra;
    public int version;
    public int retries;
    public long savedAt;
    /** Parts of the update (AppUpdateInfo) that the stored record does not keep: PrefsHelper saves and loads none of them. */
    public String fallbackUrl;
    public String changelog;
    public String webUrl;
    public String marketUrl;
    public String linkUrl;
    public String storeUrl;
    public String marketLink;
    public String deepLink;
    public String imageUrl;
    public String summary;
    public String signature;

    public DownloadInfo(String id, String name, int priority, String description, int status, String url, String path,
                        String mimeType, String cookie, String headers, String userAgent, String referer, String fileName,
                        String etag, String md5, String folder, String token, String extra, int retries, long savedAt) {
        this.id = id;
        this.name = name;
        this.priority = priority;
        this.description = description;
        this.status = status;
        this.url = url;
        this.path = path;
        this.mimeType = mimeType;
        this.cookie = cookie;
        this.headers = headers;
        this.userAgent = userAgent;
        this.referer = referer;
        this.fileName = fileName;
        this.etag = etag;
        this.md5 = md5;
        this.folder = folder;
        this.token = token;
        this.extra = extra;
        this.retries = retries;
        this.savedAt = savedAt;
    }
}
