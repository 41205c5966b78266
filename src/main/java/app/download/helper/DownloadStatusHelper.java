package app.download.helper;

import android.content.Context;

/**
 * 更新下载任务的优先级
 */
public class DownloadStatusHelper {

    public static void updatePriority(Context context, String downloadKey, int newPriority, boolean isHoldTaskId) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
        DownloadInfo oldItem = PrefsHelper.load(context, downloadKey);
        if (oldItem.priority != newPriority) {
            oldItem = new DownloadInfo(downloadKey,
                    oldItem.description, newPriority, oldItem.url, oldItem.retries, oldItem.totalBytes, oldItem.currentBytes,
                    oldItem.status, oldItem.fileName, oldItem.dirPath, oldItem.mimeType, oldItem.headers, oldItem.isWifiOnly,
                    oldItem.flag, oldItem.errorCode, oldItem.startTime, oldItem.endTime, oldItem.progress, oldItem.md5, oldItem.createdTime);
        }
        PreferenceStore.Entry entry = PreferenceStore.newEntry(downloadKey, PrefsHelper.checksum(oldItem), newPriority);

        if (isHoldTaskId) {
            preferenceStore.save(entry);
        } else {
            preferenceStore.remove(entry);
        }
    }
}
