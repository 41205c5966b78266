/*
 * Rewrites the stored record for one download key with a new priority, then saves or removes its
 * preference-store entry.
 */
package app.download.helper;

import android.content.Context;

/**
 * 更新下载任务的优先级
 */
public class DownloadStatusHelper {

    public static void updatePriority(Context context, String downloadKey, int newPriority, boolean isHoldTaskId) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
        DownloadInfo oldItem = PrefsHelper.load(context, downloadKey);
        // A new DownloadInfo is built only when the priority differs; every other field is copied,
        // so the checksum below reflects the new priority.
        if (oldItem.priority != newPriority) {
            oldItem = new DownloadInfo(downloadKey,
                    oldItem.name, newPriority, oldItem.description, oldItem.status, oldItem.url, oldItem.path,
                    oldItem.mimeType, oldItem.cookie, oldItem.headers, oldItem.userAgent, oldItem.referer, oldItem.fileName,
                    oldItem.etag, oldItem.md5, oldItem.folder, oldItem.token, oldItem.extra, oldItem.retries, oldItem.savedAt);
        }
        PreferenceStore.Entry entry = PreferenceStore.newEntry(downloadKey, PrefsHelper.checksum(oldItem), newPriority);

        // True saves the entry; false removes it, which is what the broadcast receiver always
        // passes.
        if (isHoldTaskId) {
            preferenceStore.save(entry);
        } else {
            preferenceStore.remove(entry);
        }
    }
}
