/*
 * Runs one download task on its own thread: it picks the request URL, opens HTTP connections and
 * follows redirects itself for up to seven attempts, then on a 200 reads the response headers into
 * the task and completes it. The task object carries state between the steps, as do the
 * statusCode, contentType and retryCount fields, which later helpers read. resolveFileName must
 * run after readResponseHeaders, which it calls first, because it relies on the filePath and
 * contentType set there. Every failure ends in task.notifyError with a numeric code instead of
 * escaping the thread.
 */
package app.analytics.events;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import app.cache.page.PageCacheHelper;
import app.util.codec.codec.codec.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadThread extends Thread {

    public DownloadTask task;
    /**
     * Last HTTP status received; it stays 0 if no response arrived, and is passed along with every
     * error.
     */
    public int statusCode;
    /**
     * Parsed MIME type of the successful response, set by readResponseHeaders and compared by
     * resolveFileName.
     */
    public String contentType;
    public Context context;
    /**
     * Counts connection attempts across redirects and 403 retries; a value above 1 inside
     * resolveFileName means the 200 was not the first response.
     */
    public int retryCount;
    public StorageScope storageScope;

    public DownloadThread(Context context, DownloadTask task, StorageScope storageScope) {
        this.task = task;
        this.context = context;
        this.storageScope = storageScope;
    }

    @Override
    public void run() {
        try {
            String text = "";
            // The decoded URL is used only when the codec accepts this task and decoding yields
            // text; otherwise the task's own URL is used.
            if (PageCacheHelper.codec.allows(task.mimeType, task.savePath)
                    && !TextUtils.isEmpty(task.encodedUrl)) {
                String decodedUrl = PageCacheHelper.codec.decodeUrl(task.encodedUrl);
                if (!TextUtils.isEmpty(decodedUrl)) {
                    text = decodedUrl;
                }
            }

            if (TextUtils.isEmpty(text)) {
                text = task.url.toString();
            }

            // Spaces are replaced before parsing because URL does not accept them as they stand.
            task.url = text.replace(" ", StringDecoder.decode(new byte[]{}, new byte[]{}));
            URL url;

            try {
                url = new URL(task.url);
            } catch (MalformedURLException e) {
                // A URL that cannot be parsed is reported with code 400 and no connection is
                // attempted.
                throw new ArrayUtil(400, e);
            }

            // The check uses the value before the increment, so the loop runs at most seven times:
            // retryCount goes 0→1 on the first pass and 6→7 on the last.
            while (retryCount++ < 7) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    // Redirects are disabled so each hop goes through the switch, which records
                    // the target and counts it as an attempt.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(RemoteConfig.connectTimeout(context));
                    connection.setReadTimeout(RemoteConfig.readTimeout(context));

                    addRequestHeaders(connection);

                    statusCode = connection.getResponseCode();
                    switch (statusCode) {
                        case 200:
                            if (task.contentLength >= -1) {
                                EventLogger.logSimple(context, task.taskId, task.url, task.tag);
                            }

                            resolveFileName(connection);
                            task.markComplete();
                            return;
                        case 301:
                        case 302:
                        case 303:
                        case 307:
                            String redirectTarget = connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String redirectUrl = new URL(url, redirectTarget)
                                    .toString()
                                    .replace(" ", StringDecoder.decode(new byte[]{}, new byte[]{}));
                            url = new URL(redirectUrl);
                            task.redirectLocation = redirectUrl;
                            // Only a 301 rewrites task.url; the other redirect codes change the
                            // URL used for the next attempt alone.
                            if (statusCode == 301) {
                                task.url = url.toString();
                            }

                            break;
                        case 403:
                            if (!TextUtils.isEmpty(connection.getRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    || !TextUtils.isEmpty(connection.getRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                                // When either request header is present, the 403 is retried on the
                                // same URL in the next loop pass; otherwise it falls through to
                                // the 503 path.
                                task.scheduleRetry();
                                break;
                            }
                            // otherwise handled like 503
                        case 503:
                            readRetryAfter(connection);
                            throw new ArrayUtil(503, connection.getResponseMessage());
                        case 500:
                            throw new ArrayUtil(500, connection.getResponseMessage());
                        default:
                            // Any other status goes to reportError; if that returns, the loop
                            // tries the same URL again.
                            ArrayUtil.reportError(statusCode, connection.getResponseMessage());
                    }
                } catch (IOException e) {
                    EventLogger.logText(e.getMessage());
                    e.printStackTrace();
                    // Network errors are not retried: they abort the loop with code 495, and the
                    // finally block still disconnects.
                    throw new ArrayUtil(495, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            // Reached only after seven attempts passed without a return or an exception.
            throw new ArrayUtil(497, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (ArrayUtil e) {
            task.notifyError(e.getCode(), statusCode, e.getMessage());
        } catch (Throwable e) {
            // Anything other than the coded exception is reported as 491.
            task.notifyError(491, statusCode, e.getMessage());
        }
    }

    /**
     * Prefers the task's own user agent and falls back to a default string when it is null.
     */
    public final String getUserAgent() {
        if (task.userAgent == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{-127, 50});
        }

        return task.userAgent;
    }

    public final void readRetryAfter(HttpURLConnection connection) {
        // A missing header yields -1, which is clamped to 0, so retryAfter is never negative.
        task.retryAfter = connection.getHeaderFieldInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (task.retryAfter < 0) {
            task.retryAfter = 0;
        }
    }

    public final void resolveFileName(HttpURLConnection connection) {
        readResponseHeaders(connection);
        // Tasks the codec accepts keep their existing file name, MIME type and save path.
        if (PageCacheHelper.codec.allows(task.mimeType, task.savePath)) {
            return;
        }

        // Because && binds tighter than ||, the extension is rewritten only when the config is
        // enabled and the content type is non-empty, and either a redirected response changed the
        // MIME type or the path ends with the given suffix.
        if (ConfigLoader.load(context.getApplicationContext()).enabled
                && (retryCount > 1 && !TextUtils.equals(task.mimeType, contentType)
                || task.filePath != null && task.filePath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                && !TextUtils.isEmpty(contentType)) {
            String extensionFromMimeType =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);

            if (extensionFromMimeType != null
                    && extensionFromMimeType.length() != 0
                    && !StringDecoder.decode(new byte[]{}, new byte[]{45, 29}).equals(extensionFromMimeType)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{19, 41}).equals(extensionFromMimeType)) {
                // Everything up to the last dot is kept, so "a.bin" with extension "pdf" becomes
                // "a.pdf"; a path without a dot is replaced by the extension alone.
                int lastIndexOfDot = task.filePath.lastIndexOf(StringDecoder.decode(new byte[]{102}, new byte[]{}));
                task.filePath = task.filePath.substring(0, lastIndexOfDot + 1) + extensionFromMimeType;
                task.mimeType = contentType;
            }
        }

        // When the task had no MIME type, it takes the one from the response.
        if (TextUtils.isEmpty(task.mimeType) && !TextUtils.isEmpty(contentType)) {
            task.mimeType = contentType;
        }

        task.savePath =
            BackupScheduler.buildPath(
                context,
                task.url,
                task.filePath,
                null,
                null,
                task.mimeType,
                task.statusCode,
                task.contentLength,
                storageScope
            );
    }

    public final void readResponseHeaders(HttpURLConnection connection) {
        // Stored on the thread as well, because resolveFileName compares it with the task's MIME
        // type.
        contentType = CountsResult.parseMimeType(connection.getContentType());
        task.etag = connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long j;
        // The length header is read only when the other header is absent; otherwise the length
        // counts as unknown.
        if (connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
            j = CountsResult.getLongHeader(connection, StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
        } else {
            j = -1;
        }

        // Only a positive length overwrites the task, so a missing or zero value keeps what the
        // task already had.
        if (j > 0) {
            task.contentLength = j;
        }

        String fileNameHint = connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A name is built only when the task has no path; the cache directory is created if
        // missing and the path is stored as a file: URI string.
        if (TextUtils.isEmpty(task.filePath)) {
            String fileName = FilePathResolver.buildFileName(task.url, fileNameHint, contentType);
            File directory = new File(CacheConstants.getCacheDir(context));
            if (!directory.exists()) {
                directory.mkdirs();
            }

            task.filePath = Uri.withAppendedPath(Uri.fromFile(directory), fileName).toString();
        }

        String verificationHeader = connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only an exact match marks the task as verified; any other value resets resumeOffset to
        // 0, so no earlier offset is kept for this download.
        if (StringDecoder.decode(new byte[]{}, new byte[]{86, -49}).equals(verificationHeader)) {
            task.verified = true;
        } else {
            task.verified = false;
            task.resumeOffset = 0L;
            if (!TextUtils.isEmpty(task.savePath)) {
                File file = new File(task.savePath);
            }
        }

        // A length that is still -1 after the header checks is logged.
        if (task.contentLength == -1) {
            EventLogger.logSimple(context, task.taskId, task.url, task.tag);
        }
    }

    public final void addRequestHeaders(HttpURLConnection connection) {
        for (Pair<String, String> header : task.getHeaders()) {
            // Pairs with an empty name or value are skipped.
            if (!TextUtils.isEmpty(header.second) && !TextUtils.isEmpty(header.first)) {
                connection.addRequestProperty(header.first, header.second);
            }
        }

        // The default user agent is added only when the task's headers did not supply one.
        if (connection.getRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
            String userAgent = getUserAgent();
            connection.addRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
        }

        // setRequestProperty replaces any value a task header gave this field, so this value
        // always wins.
        connection.setRequestProperty(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }
}
