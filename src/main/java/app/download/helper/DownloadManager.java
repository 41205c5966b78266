/*
 * Common part of a download backend: subclasses supply the enqueue, cancel, query and status-code
 * methods, while this class keeps a list of progress listeners and passes each lifecycle event on
 * to them. Each notify method walks a copy of the list taken under the object lock, so listeners
 * may be added or removed from inside a callback. On success it also maps the numeric download id
 * back to a stored download key and sends a package-scoped broadcast named after that key. It also
 * chooses the download directory by Android version and prunes old files from it.
 */
package app.download.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.jobs.lifecycle.UpdateReceiver;
import app.util.codec.codec.codec.StringDecoder;
import app.cache.ipc.RemotePrefs;
import app.codec2.FileUtils;
import androidx.core.content.ContextCompat;

/**
 * Base class of a download backend; keeps the registered reporters and notifies them of download events.
 */
public abstract class DownloadManager {
    /**
     * Builds a per-download action by appending a fixed suffix to the key, so a receiver can
     * listen for one download only; notifyDownloadSuccess uses it with the key found for the
     * finished id.
     */
    public static final String ACTION_DOWNLOAD_SUCCESS(String downloadkey) {
        return downloadkey + StringDecoder.decode(new byte[]{}, new byte[]{-45, 2});
    }

    /**
     * On Android 11 (R) and later the app-specific external Downloads directory is used, which
     * needs no permission; earlier, a granted permission check (0 is PERMISSION_GRANTED) selects a
     * package-named folder under the public Downloads directory, otherwise a subfolder of the
     * internal cache.
     */
    public String getNeptuneDownloadDir(Context context) {
        File dir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{-38, -30})) == 0) {
                File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                dir = new File(rootDir, context.getPackageName());
            } else {
                dir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return dir.getAbsolutePath();
    }

    public abstract int statusFailed();

    public abstract int statusStart();

    public abstract int statusPause();

    public abstract int statusFinish();

    public List<ProgressListener> reporters = new ArrayList<>();

    public abstract boolean isDownloading(int downloadStatus);

    public final void notifyDownloadCreate(long downloadId) {
        for (ProgressListener reporter : getReporters()) {
            reporter.onCreate(downloadId);
        }
    }

    public final void notifyDownloadFailed(long downloadId, String url) {
        for (ProgressListener reporter : getReporters()) {
            reporter.onFailed(downloadId, url);
        }
    }

    public final void notifyDownloadOnWait(long downloadId, int  statusCode) {
        for (ProgressListener reporter : getReporters()) {
            reporter.onWait(downloadId, statusCode);
        }
    }

    public final void notifyDownloadPaused(long downloadId) {
        for (ProgressListener reporter : getReporters()) {
            reporter.onPause(downloadId);
        }
    }

    public final void notifyDownloadStart(long downloadId) {
        for (ProgressListener reporter : getReporters()) {
            reporter.onStart(downloadId);
        }
    }

    /**
     * The broadcast is sent before the listeners are called, and only when a stored key matches
     * the id; setPackage limits delivery to this app. Listeners are notified either way.
     */
    public final void notifyDownloadSuccess(long downloadId, String url) {
        Context context = UpdateReceiver.getInstance().getAppContext();
        String key = findDownloadFileName(context, downloadId);
        if (!TextUtils.isEmpty(key)) {
            Intent intent = new Intent(ACTION_DOWNLOAD_SUCCESS(key));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

        for (ProgressListener reporter : getReporters()) {
            reporter.onSuccess(downloadId, url);
        }
    }

    public final void notifyProgressChanged(long downloadId, long bytesSoFar, long totalBytes) {
        for (ProgressListener reporter : getReporters()) {
            reporter.onProgress(downloadId, bytesSoFar, totalBytes);
        }
    }

    /**
     * Returns the stored download key whose saved id equals downloadId, or null.
     */
    private synchronized String findDownloadFileName(Context context, long downloadId) {
        // Linear scan over the stored key list; each key's saved id is read with -1 as the
        // default, so a key with no saved id matches only when downloadId itself is -1.
        String downloadkey = null;
        List<String> set = RemotePrefs.getStringList(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (set != null) {

            for (String key : set) {
                long value = RemotePrefs.getLong(context, PrefsHelper.buildKey(key), StringDecoder.decode(new byte[]{-97, 18}, new byte[]{-10, 118}), -1L);
                if (value == downloadId) {
                    return key;
                }
            }
        }
        return downloadkey;
    }

    public final void notifyStartDownloadPrepared(long taskId, String targetFile) {
        for (ProgressListener reporter : getReporters()) {
            reporter.onPrepared(taskId, targetFile);
        }
    }

    /**
     * Null is rejected with false; duplicates are not checked, so a listener added twice receives
     * each event twice and must be removed twice.
     */
    public synchronized boolean addReporter(ProgressListener reporter) {
        if (reporter == null) {
            return false;
        }
        return reporters.add(reporter);
    }

    /**
     * Returning a copy lets notify methods call listeners outside the lock, so a callback that
     * adds or removes a listener does not disturb the loop in progress; the change applies from
     * the next event.
     */
    private synchronized Collection<ProgressListener> getReporters() {
        return new ArrayList<>(reporters);
    }

    public synchronized boolean removeReporter(ProgressListener reporter) {
        return reporters.remove(reporter);
    }

    /**
     * Deletes files in the download directory that are older than 15 days,
     * except those with the kept extension.
     */
    public boolean clearUnUsedFiles(Context context) {
        // Returns false only when the directory is missing or cannot be listed; individual
        // deletion failures are swallowed, so true does not mean every old file was removed.
        File newdir = new File(getNeptuneDownloadDir(context));
        if (!newdir.isDirectory() || !newdir.exists()) {
            return false;
        }
        File[] files = newdir.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file != null) {
                // The extension runs from the last dot and is lowercased, so "a.tar.GZ" yields
                // ".gz"; names without a dot always go on to the age check.
                int idx = file.getName().lastIndexOf('.');
                if (idx > -1 && file.getName().substring(idx).toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                long lastModifyTime = file.lastModified();
                // Fifteen days is 1,296,000,000 ms: a file modified sixteen days ago is deleted,
                // one modified fourteen days ago is kept. A lastModified of 0, returned when the
                // time cannot be read, makes the file count as old.
                if (System.currentTimeMillis() - lastModifyTime > TimeUnit.DAYS.toMillis(15L)) {
                    try {
                        FileUtils.deleteAny(file);
                    } catch (IOException e) {
                    }
                }
            }
        }
        return true;
    }

    /**
     * Enqueue a new download.
     *
     * @return id of enqueued download
     */
    public abstract long enqueue(Context context, String downloadTaskUniqueKey, String url, String fileName, String releaseVersion, boolean showNotification, boolean requestWifiOnly);

    /**
     * Enqueue a new download.
     *
     * @return id of enqueued download
     */
    public abstract long enqueue(Context context, String downloadTaskUniqueKey, String url, String fileName, boolean showNotification, boolean requestWifiOnly);

    /**
     * Cancel a download.
     */
    public abstract void cancel(Context context, long id);

    public abstract File queryDownloadLocalFile(Context context, long downloadId);

    public abstract int queryDownloadStatus(Context context, long downloadId);

    public abstract boolean isDownloaded(Context context, long id);

    public abstract boolean isDownloading(Context context, long id);
}
